/*
 * Wraps one banner ad unit. It starts loading on construction, applies the requested visibility
 * whenever the ad becomes ready or show is called, and after a dismissal waits 30 seconds before
 * resume may load it again.
 */
package com.ad.adapter;

import android.os.Handler;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class MarsBanner {
    private HNAd bannerAd;
    private String mCode;
    private boolean mShow = true;
    /**
     * Moves 0 → 1 on dismissal and 1 → 2 after 30 s; only resume moves 2 back to 0.
     */
    private int mPause = 0; //1:pausing  2:paused

    public MarsBanner(String mCode) {

        this.mCode = mCode;
        // Requires MarsAdapter's instance to exist, since the activity comes from it.
        bannerAd = new HNAd(MarsAdapter.GetInstance().mActivity, new IHNAdListener() {
            @Override
            public void onAdReady() {
                ADLogger.info("BN->Ready");
                show();
            }

            @Override
            public void onAdDismissed() {
                ADLogger.info("BN->Dismissed");
                // Blocks resume until the 30-second timer moves the state to 2.
                mPause = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPause = 2;
                    }
                }, 30000);
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdReward() {

            }

            @Override
            public void onAdFailed(HNAdError hnAdError) {
                ADLogger.log("BN->Failed: " + hnAdError.toString());
            }
        }, HNAdType.BANNER);
        load();
    }

    public void show() {
        // Visibility follows mShow, so callers set the flag first.
        if (bannerAd != null)
            bannerAd.setVisibility(mShow);
    }

    public void resume() {
        if(mPause == 2) {
            mPause = 0;
            load();
        }
    }

    public void setbannerShow() {
        mShow = true;
    }

    public void setbannerHide() {
        mShow = false;
    }

    public void load() {
        if(bannerAd != null) {
            // The banner is requested through showAd, whereas the video units use loadAd.
            bannerAd.showAd(mCode);
        }
    }
}
