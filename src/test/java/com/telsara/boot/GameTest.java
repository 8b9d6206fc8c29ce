/*
 * Runs the app under Robolectric. Each test starts from a fresh splash, follows the intent it
 * started into FakerActivity, and then checks MarsAdapter by what reaches the log and what is
 * visible on screen. Looper time moves only inside idle, so every delayed callback needs an
 * explicit idle span: the 3 s splash, 5 s full-screen ads, load retries and cooldowns. Assertions
 * count log lines by their ending, and slots builds extra adapters whose blank codes make chosen
 * slots fail.
 */
package com.telsara.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ad.adapter.MarsAdapter;
import com.ad.adapter.MarsUI;
import com.torlevo.gamexantistress.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** The app's jobs, from the splash on, with the test in the game engine's place. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * These fields are set afresh by startGame before each test. mars is the adapter FakerActivity
     * built, fetched through GetInstance once its loads have landed.
     */
    private GameSplashActivity splash;
    private Intent entry;
    private FakerActivity game;
    private MarsAdapter mars;

    @Before
    public void startGame() {
        splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        // Three seconds let the splash's delayed dismissal run, which starts the entry activity
        // and finishes the splash.
        idle(3);
        entry = shadowOf(splash).getNextStartedActivity();
        // The game is built from the splash's own started intent, so it opens the same way the
        // splash would open it.
        game = Robolectric.buildActivity(FakerActivity.class, entry).setup().get();
        // One second lets every slot's posted load callback run before tests check readiness or
        // the banner.
        idle(1);
        mars = MarsAdapter.GetInstance();
    }

    private static void idle(int seconds) {
        // idleFor runs each task that falls due within the span, including delayed posts that
        // expire inside it. idle(0) runs only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** How many log lines end with the text: the app's (ADLogger), the ad stand-ins' and the engine's. */
    private static int logged(String text) {
        // The count covers the whole test, including startGame's loads. For example, the banner
        // test expects 2 "BANNER load" lines: one from startup and one from the resume.
        return (int) ShadowLog.getLogs().stream().filter(log -> log.msg.endsWith(text)).count();
    }

    /** The ad stand-ins' banner or feed box, added to the game's content. */
    private View box(String word) {
        // Ad boxes are added with addContentView, so they sit beside the layout under the content
        // view. Their text tells the banner from the feed.
        ViewGroup content = game.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++)
            if (content.getChildAt(i) instanceof TextView && word.contentEquals(((TextView) content.getChildAt(i)).getText()))
                return content.getChildAt(i);
        throw new AssertionError("no " + word);
    }

    /** A second adapter on the game, for failing slots: a blank code fails; no banner, no feed. */
    private MarsAdapter slots(String rv, String uv, String ui) {
        // i2 and i3 are non-blank, so only rv, uv and ui decide which slots fail. The blank banner
        // and feed codes never load, so no boxes are made for them.
        MarsAdapter slots = new MarsAdapter(game, rv, uv, ui, "i2", "i3", "", "");
        slots.runAll();
        idle(1);
        return slots;
    }

    @Test
    public void startOpensTheGameWithEverySlotLoadingAndTheBannerShown() {
        assertEquals(FakerActivity.class.getName(), entry.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertSame(game, mars.mActivity);
        // Exactly one ready line per slot is expected at startup, each carrying the code
        // FakerActivity passed.
        for (String code : new String[] {"RV", "UV", "UI0", "UI1", "UI2", "BANNER", "FEED"})
            assertEquals(code, 1, logged("ready YOUR_" + code + "_ID"));
        assertTrue(box("Banner").isShown());
        // The feed has loaded, but it is expected to stay hidden until showFeed.
        assertFalse(box("Feed").isShown());
    }

    @Test
    public void splashFailureIsLoggedAndTheGameEnteredAllTheSame() {
        ActivityController<GameSplashActivity> failing = Robolectric.buildActivity(GameSplashActivity.class);
        // With a blank SplashId, showSplash posts the failure at once instead of the 3 s
        // dismissal, so idle(0) is enough.
        ReflectionHelpers.setField(failing.get(), "SplashId", "");
        failing.setup();
        idle(0);
        assertEquals(1, logged(">splash onAdFailed: ECAdError 1: no splash id"));
        Intent failed = shadowOf(failing.get()).getNextStartedActivity();
        assertEquals(FakerActivity.class.getName(), failed.getComponent().getClassName());
    }

    @Test
    public void loginLogsTheAnswer() {
        mars.login();
        // The sign-in answer is posted to the main looper, so nothing is logged until it runs.
        idle(0);
        assertEquals(1, logged(">mars -> login onSuccess "));
    }

    @Test
    public void bannerClosedStaysDownThirtySecondsThenResumesOnce() {
        mars.hideBanner();
        assertFalse(box("Banner").isShown());
        mars.showBanner();
        assertTrue(box("Banner").isShown());

        // The tap closes the banner. At 29 s, neither resume nor show brings it back. At 30 s, one
        // resume reloads it and the second adds no load, giving 2 loads in all.
        box("Banner").performClick();
        idle(29);
        mars.tryResumeBanner();
        mars.showBanner();
        idle(0);
        assertFalse(box("Banner").isShown());
        idle(1);
        mars.tryResumeBanner();
        mars.tryResumeBanner();
        idle(0);
        assertTrue(box("Banner").isShown());
        assertEquals(2, logged("BANNER load YOUR_BANNER_ID"));
    }

    @Test
    public void feedShowsAndDestroyHidesItAndLoadsTheNext() {
        mars.showFeed();
        assertTrue(box("Feed").isShown());
        // destroyFeed is expected to hide the box and load again, which makes 2 feed loads with
        // the startup one.
        mars.destroyFeed();
        idle(0);
        assertFalse(box("Feed").isShown());
        assertEquals(2, logged("FEED load YOUR_FEED_ID"));
    }

    @Test
    public void rewardVideoPaysTheEngineAndLoadsTheNext() {
        mars.playRVI();
        // Five seconds let the rewarded ad finish. The ready count of 2 covers the startup load
        // plus one more.
        idle(5);
        assertEquals(1, logged("reward earned"));
        assertEquals(2, logged("reward video gone"));
        assertEquals(2, logged("reward video ready"));
    }

    @Test
    public void playRVIFallsBackToFullVideoThenInterstitial() {
        // Each slots call makes a new adapter, so counts accumulate. The first call falls back to
        // full video, and only the second, with uv blank too, reaches the interstitial.
        slots("", "uv", "ui").playRVI();
        assertEquals(1, logged("FULLVIDEO show uv"));
        assertEquals(0, logged("INTERSTITIAL show ui"));
        slots("", "", "ui").playRVI();
        assertEquals(1, logged("INTERSTITIAL show ui"));
    }

    @Test
    public void failedLoadsAreRetriedTwiceFifteenSecondsApart() {
        slots("", "", "");
        // The first failures land within slots' one second. At 14 s there is still one RV failure
        // and at 15 s the first retry gives two. The last retry at 30 s makes three, and no more
        // follow.
        idle(13);
        assertEquals(1, logged(">RV->Failed: HNAdError 1: no ad code"));
        idle(1);
        assertEquals(2, logged(">RV->Failed: HNAdError 1: no ad code"));
        idle(60);
        assertEquals(3, logged(">RV->Failed: HNAdError 1: no ad code"));
        assertEquals(3, logged(">UV->Failed: HNAdError 1: no ad code"));
        assertEquals(3, logged(">UI->Failed: HNAdError 1: no ad code"));
    }

    @Test
    public void interstitialsPlayInTheirOrderAndSayWhetherOneStarted() {
        assertTrue(mars.playIV());
        assertTrue(mars.playVI());
        assertTrue(mars.playI2());
        assertTrue(mars.playI3());
        for (String shown : new String[] {"INTERSTITIAL show YOUR_UI0_ID", "FULLVIDEO show YOUR_UV_ID",
                "INTERSTITIAL show YOUR_UI1_ID", "INTERSTITIAL show YOUR_UI2_ID"})
            assertEquals(shown, 1, logged(shown));

        // With ui blank, playIV falls back to full video. playVI then returns false, because that
        // video was just shown and no interstitial loaded.
        MarsAdapter noUI = slots("rv", "uv", "");
        assertTrue(noUI.playIV());
        assertEquals(1, logged("FULLVIDEO show uv"));
        assertFalse(noUI.playVI());
        assertTrue(slots("rv", "", "ui").playVI());
        assertEquals(1, logged("INTERSTITIAL show ui"));
    }

    @Test
    public void continueScreenShowsOnlyWhenAskedAndItsButtonBringsTheBannerBack() {
        View button = game.findViewById(R.id.continue_button);
        assertTrue(mars.playIV());
        assertFalse(button.isShown());

        // With the flag on, a play also shows the continue button and the feed and hides the
        // banner. The button's click reverses all three.
        mars.setShowActUI(true);
        assertTrue(mars.playI3());
        assertTrue(button.isShown());
        assertTrue(box("Feed").isShown());
        assertFalse(box("Banner").isShown());

        button.performClick();
        idle(0);
        assertFalse(button.isShown());
        assertFalse(box("Feed").isShown());
        assertTrue(box("Banner").isShown());

        mars.setShowActUI(false);
        // showContinueUI shows the button directly, even with the flag off.
        mars.showContinueUI(true);
        assertTrue(button.isShown());
    }

    @Test
    public void cooldownAlternatesOrdersAndIgnoresCallsDuringIt() {
        mars.setModeCooldown(10, "I", "X");
        mars.playModeCooldown(1);
        mars.playModeCooldown(2);
        assertEquals(1, logged("INTERSTITIAL show YOUR_UI0_ID"));
        assertEquals(0, logged("INTERSTITIAL show YOUR_UI1_ID"));
        idle(10);
        mars.playModeCooldown(1);
        assertEquals(1, logged("FULLVIDEO show YOUR_UV_ID"));
        idle(10);
        mars.playModeCooldown(2);
        assertEquals(1, logged("INTERSTITIAL show YOUR_UI1_ID"));
        idle(10);
        mars.setModeCooldown(10, "V", "I");
        mars.playModeCooldown(1);
        assertEquals(2, logged("FULLVIDEO show YOUR_UV_ID"));
        assertEquals(1, logged("INTERSTITIAL show YOUR_UI0_ID"));
    }

    @Test
    public void interstitialSendsNoLoadWhileHoldingAnAdNorForASecondAfterShowing() {
        MarsUI ui = new MarsUI("ui");
        idle(0);
        ui.load();
        assertTrue(ui.play());
        ui.load();
        // Only one request is expected, because load is skipped while an ad is held and for a
        // second after showing. At 1 s the next goes out, making 2.
        assertEquals(1, logged("INTERSTITIAL load ui"));
        idle(1);
        ui.load();
        assertEquals(2, logged("INTERSTITIAL load ui"));
    }
}
