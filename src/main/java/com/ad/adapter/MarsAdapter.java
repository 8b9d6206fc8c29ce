/*
 * Coordinates one activity's ad units. The constructor stores the activity and unit codes and
 * registers itself as the static instance. runAll then builds one banner, one reward-video, three
 * interstitial, one full-screen video and one feed unit, and each of them reads the activity back
 * through GetInstance. The play methods try units in a fixed fallback order, and a successful play
 * may switch to the activity's overlay screen through showContinueUI. playModeCooldown throttles
 * plays with a Handler timer and alternates between two configured orders. Login goes to the union
 * SDK and only logs its outcome.
 */
package com.ad.adapter;

import android.app.Activity;
import android.os.Handler;

import com.telsara.boot.FakerActivity;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.model.UserInfo;

public class MarsAdapter {

    public Activity mActivity;

    public String mRVCode;
    public String mUVCode;
    public String mUICode;
    public String mUI2Code;
    public String mUI3Code;
    public String mBnCode;
    public String mFeedCode;

    private MarsBanner mBN;
    private MarsRV mRV;
    private MarsUI mUI;
    private MarsUI mUI2;
    private MarsUI mUI3;
    private MarsUV mUV;
    private MarsFEED mFeed;

    /**
     * When false, showContinueUI does nothing unless forced; set through setShowActUI.
     */
    private boolean showActUI = false;

    /**
     * Cool-down length in seconds, multiplied by 1000 for the Handler delay.
     */
    private int coolDown = 45;
    /**
     * cdEnable is cleared when a cooldown play starts and set again by the delayed task;
     * cdWillPlayUI picks which div preference the next pos-1 play uses.
     */
    private boolean cdEnable = true;
    private boolean cdWillPlayUI = true;
    private String cdDiv0 = "I";
    private String cdDiv1 = "V";

    public MarsAdapter(Activity activity, String RVId, String UVId, String UI0Id, String UI1Id, String UI2Id, String BnId, String FeedId) {

        mActivity = activity;
        mRVCode = RVId;
        mUVCode = UVId;
        mUICode = UI0Id;
        mUI2Code = UI1Id;
        mUI3Code = UI2Id;
        mBnCode = BnId;
        mFeedCode = FeedId;

        // Must run before runAll, since every unit constructor reads mActivity through
        // GetInstance.
        instance = this;
    }

    public static MarsAdapter GetInstance() { return instance; }
    public static MarsAdapter instance;

    /**
     * Call once after construction; calling again creates new SDK ad objects and replaces the held
     * references.
     */
    public void runAll() {
        mBN = new MarsBanner(mBnCode);
        mRV = new MarsRV(mRVCode);
        mUI = new MarsUI(mUICode);
        mUI2 = new MarsUI(mUI2Code);
        mUI3 = new MarsUI(mUI3Code);
        mUV = new MarsUV(mUVCode);
        mFeed = new MarsFEED(mFeedCode);
    }

    public void login() {
        ADLogger.info("mars -> try login ");
        HNCUnionSDK.login(this.mActivity, new IHNELoginResultListener() {
            @Override
            public void onFailure(String msg) {
                ADLogger.info("mars -> login onFailure: " + msg);
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                ADLogger.info("mars -> login onSuccess ");
            }
        });
    }

    /*
    * Banner
     */
    public void showBanner() {
        // The flag is set before show so setVisibility receives the new value; hideBanner reuses
        // show the same way with false.
        mBN.setbannerShow();
        mBN.show();
    }

    public void hideBanner() {
        mBN.setbannerHide();
        mBN.show();
    }

    public void tryResumeBanner() {
        mBN.resume();
    }

    /*
    * Feed
     */
    public void showFeed() {
        mFeed.show();
    }

    public void destroyFeed() {
        mFeed.destroy();
    }

    /*
     * Play RV, then UV, then UI
     */
    public void playRVI() {
        // A unit that is not ready returns false and also starts its own reload, so each miss
        // along the chain still queues the next ad.
        if(!mRV.play()) {
            if(!mUV.play())
                mUI.play();
        }
    }

    /*
     * Play IV
     */
    public boolean playIV() {
        boolean bReturn;
        bReturn = mUI.play();
        if(!bReturn)
            bReturn = mUV.play();
        // showContinueUI(false) only acts when showActUI is set.
        if(bReturn)
            showContinueUI(false);
        return bReturn;
    }

    /*
     * Play VI
     */
    public boolean playVI() {
        boolean bReturn;
        bReturn = mUV.play();
        if(!bReturn)
            bReturn = mUI.play();
        if(bReturn)
            showContinueUI(false);
        return bReturn;
    }

    /*
     * Play I2
     */
    public boolean playI2() {
        boolean bReturn;
        bReturn = mUI2.play();
        if(bReturn)
            showContinueUI(false);
        return bReturn;
    }

    /*
     * Play I3
     */
    public boolean playI3() {
        boolean bReturn;
        bReturn = mUI3.play();
        if(bReturn)
            showContinueUI(false);
        return bReturn;
    }

    /*
     * Continue Show UI
     */
    public void showContinueUI(boolean force) {
        // Brings up the activity's overlay, shows the feed ad and hides the banner; hideContinueUI
        // reverses the feed and banner part.
        if(showActUI || force) {
            FakerActivity.instance.showUI();
            showFeed();
            hideBanner();
        }
    }

    public void hideContinueUI() {
        destroyFeed();
        showBanner();
    }

    /*
     * Show UI?
     */
    public void setShowActUI(boolean show) {
        showActUI = show;
    }

    /*
     * Cool Down
     */
    public void setModeCooldown(int seconds, String div0, String div1) {
        // div0 and div1 choose the order ("I" or "V") for the two alternating pos-1 plays.
        coolDown = seconds;
        cdDiv0 = div0;
        cdDiv1 = div1;
    }

    public void playModeCooldown(int pos) {
        // Example with defaults: the first pos-1 call plays by cdDiv0, so "I" gives playIV, and
        // flips cdWillPlayUI; calls in the next 45 s are ignored; the following pos-1 call uses
        // cdDiv1, so "V" gives playVI. A pos other than 1 or 2 plays nothing but still starts the
        // cooldown.
        if(cdEnable) {
            if(pos == 1) {
                if(cdWillPlayUI) {
                    playModeCooldownPos(0);
                } else {
                    playModeCooldownPos(1);
                }
                cdWillPlayUI = !cdWillPlayUI;
            }
            else if(pos == 2) {
                playI2();
            }
            // The cooldown starts whether or not the play succeeded.
            cdEnable = false;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ADLogger.info("cdEnable = true");
                    cdEnable = true;
                }
            }, coolDown * 1000);
        }
    }

    private void playModeCooldownPos(int pos) {
        if(pos == 0) {
            // An unknown div0 falls back to playIV and an unknown div1 to playVI, the same as the
            // defaults.
            if(cdDiv0.equals("I")) {
                playIV();
            }
            else if(cdDiv0.equals("V")) {
                playVI();
            }
            else
                playIV();
        }
        if(pos == 1) {
            if(cdDiv1.equals("I")) {
                playIV();
            }
            else if(cdDiv1.equals("V")) {
                playVI();
            }
            else
                playVI();
        }
    }

    /**
     * Returning true makes units load ahead of play and makes their play methods require an ad
     * that has already loaded.
     */
    public boolean preloadAD() {
        return true;
    }
}
