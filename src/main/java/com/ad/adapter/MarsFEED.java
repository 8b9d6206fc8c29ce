/*
 * Wraps one feed ad unit whose visibility follows mShow: show sets it true and makes the ad
 * visible, and destroy hides it. With preloading on, a new ad is requested at construction and
 * after each destroy, so the next show already has one.
 */
package com.ad.adapter;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class MarsFEED {
    private HNAd feedAd;
    private String mCode;
    private boolean mShow = false;

    public MarsFEED(String mCode) {
        this.mCode = mCode;
        feedAd = new HNAd(MarsAdapter.GetInstance().mActivity, new IHNAdListener() {
            @Override
            public void onAdReady() {
                ADLogger.info("Feed=>Ready");
                // Applies the current flag, so an ad that finishes loading while hidden stays
                // hidden.
                feedAd.setVisibility(mShow);
            }

            @Override
            public void onAdDismissed() {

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
                ADLogger.log("Feed=>Failed: " + hnAdError.toString());
            }
        }, HNAdType.FEED);
        if(MarsAdapter.GetInstance().preloadAD()) {
            load();
        }
    }

    private void load() {
        if(feedAd != null) {
            feedAd.showAd(mCode);
        }
    }

    public void show() {
        mShow = true;
        if(feedAd != null)
            feedAd.setVisibility(true);
        // Without preloading, the ad is requested only on show.
        if(!MarsAdapter.GetInstance().preloadAD()) {
            load();
        }
    }

    public void destroy() {
        mShow = false;
        if(feedAd != null) {
            feedAd.setVisibility(false);
            // The replacement is requested after mShow is false, so when it arrives onAdReady
            // keeps it hidden.
            if(MarsAdapter.GetInstance().preloadAD()) {
                load();
            }
        }
    }
}
