/*
 * Wraps one full-screen video unit and asks the SDK itself whether an ad is ready. With
 * preloading, it loads at construction and after each dismissal, and play shows only an ad that is
 * already ready. Without preloading, play just requests a load and onAdReady shows the ad and the
 * overlay. Load failures are retried up to twice, 15 seconds apart, and only while preloading.
 */
package com.ad.adapter;

import android.os.Handler;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class MarsUV {
    private HNAd fullVideoAd;
    private String mCode;
    private static long mFullVideoTime;
    /**
     * Retry budget, reset to 2 whenever an ad becomes ready.
     */
    private int retry = 2;

    public MarsUV(String mCode) {

        this.mCode = mCode;
        fullVideoAd = new HNAd(MarsAdapter.GetInstance().mActivity, new IHNAdListener() {
            @Override
            public void onAdReady() {
                retry = 2;
                ADLogger.info("UV->Ready");
                if(!MarsAdapter.GetInstance().preloadAD()) {
                    ADLogger.info("UV->!preloadAD show");
                    fullVideoAd.showAd(mCode);
                    MarsAdapter.GetInstance().showContinueUI(false);
                }
            }

            @Override
            public void onAdDismissed() {
                ADLogger.info("UV->Dismissed");
                if(MarsAdapter.GetInstance().preloadAD()) {
                    load();
                }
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
                ADLogger.log("UV->Failed: " + hnAdError.toString());
                if(retry > 0) {
                    // Retries count down only when preloading; otherwise a failure is just logged.
                    if(MarsAdapter.GetInstance().preloadAD()) {
                        retry--;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                load();
                            }
                        }, 15000);
                    }
                }
            }
        }, HNAdType.FULLVIDEO);
        if(MarsAdapter.GetInstance().preloadAD())
            load();
    }

    public void load() {
        if(fullVideoAd != null) {
            // Unlike the interstitial unit, this sends a request even if an ad is already held.
            fullVideoAd.loadAd(mCode);
        }
    }

    /**
     * Returns false on any miss, letting MarsAdapter try the next unit; the miss also starts a
     * load.
     */
    public boolean play() {
        if (!MarsAdapter.GetInstance().preloadAD()) {
            load();
            return false;
        }
        if(fullVideoAd != null && fullVideoAd.isReady()) {
            ADLogger.info("UV->Play");
            fullVideoAd.showAd(mCode);
            return true;
        }
        ADLogger.log("UV->Play Failed");
        load();
        return false;
    }
}
