// Stand-in for the HN union ad SDK (not to be had here). A blank code fails; any other loads at
// once. A banner or feed shows as a plain box in the activity, and a tap on it is the player
// closing it. A full-screen ad plays for 5 s of looper time, watched to the end. Every callback
// comes later on the main looper.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNAd {
    private static final String TAG = "HNAd";

    private final Activity activity;
    private final IHNAdListener listener;
    private final HNAdType type;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;
    private TextView box;

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
        this.activity = activity;
        this.listener = listener;
        this.type = type;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd(final String code) {
        Log.i(TAG, type + " load " + code);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (code == null || code.trim().isEmpty()) {
                    Log.i(TAG, type + " failed " + code);
                    listener.onAdFailed(new HNAdError(1, "no ad code"));
                    return;
                }
                Log.i(TAG, type + " ready " + code);
                ready = true;
                if (type == HNAdType.BANNER || type == HNAdType.FEED)
                    setVisibility(true);
                listener.onAdReady();
            }
        });
    }

    public void showAd(final String code) {
        if (type == HNAdType.BANNER || type == HNAdType.FEED) {
            loadAd(code);
            return;
        }
        if (!ready) {
            Log.i(TAG, type + " not ready " + code);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdFailed(new HNAdError(2, "not ready"));
                }
            });
            return;
        }
        Log.i(TAG, type + " show " + code);
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type == HNAdType.REWARDVIDEO) {
                    Log.i(TAG, type + " reward " + code);
                    listener.onAdReward();
                }
                Log.i(TAG, type + " closed " + code);
                listener.onAdDismissed();
            }
        }, 5000);
    }

    /** Shows or hides the banner or feed box; a closed ad stays hidden until the next showAd. */
    public void setVisibility(boolean visible) {
        if (box == null && ready) {
            box = new TextView(activity);
            box.setText(type == HNAdType.BANNER ? "Banner" : "Feed");
            box.setTextColor(Color.WHITE);
            box.setBackgroundColor(type == HNAdType.BANNER ? 0xFF1565C0 : 0xFF2E7D32);
            box.setGravity(Gravity.CENTER);
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, type + " closed by the player");
                    ready = false;
                    v.setVisibility(View.GONE);
                    listener.onAdDismissed();
                }
            });
            activity.addContentView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    150, type == HNAdType.BANNER ? Gravity.BOTTOM : Gravity.TOP));
        }
        if (box != null) {
            Log.i(TAG, type + (visible && ready ? " shown" : " hidden"));
            box.setVisibility(visible && ready ? View.VISIBLE : View.GONE);
        }
    }
}
