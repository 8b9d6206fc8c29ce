/*
 * Wraps one interstitial unit and tracks readiness itself in isAdReady instead of asking the SDK.
 * With preloading, the ad loads at construction and after each dismissal, and play shows it only
 * if it is already ready. Without preloading, play only starts a load, and onAdReady shows the ad
 * and the overlay once it arrives. Failed loads are retried up to twice, 15 seconds apart, and
 * only while preloading.
 */
package com.ad.adapter;

import android.os.Handler;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class MarsUI {
    private HNAd interstitialAd;
    private String mCode;
    /**
     * Set in onAdReady and cleared one second after a show; while true, load sends no request.
     */
    private boolean isAdReady = false;
    private int retry = 2;

    public MarsUI(String mCode) {

        this.mCode = mCode;
        interstitialAd = new HNAd(MarsAdapter.GetInstance().mActivity, new IHNAdListener() {
            @Override
            public void onAdReady() {
                ADLogger.info("UI->Ready");
                // A success resets the retry budget, so each new run of failures gets two more
                // attempts.
                retry = 2;
                isAdReady = true;
                if(!MarsAdapter.GetInstance().preloadAD()) {
                    _play();
                    MarsAdapter.GetInstance().showContinueUI(false);
                }
            }

            @Override
            public void onAdDismissed() {
                ADLogger.info("UI->Dismissed");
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
                ADLogger.log("UI->Failed: " + hnAdError.toString());
                if(retry > 0) {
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
        }, HNAdType.INTERSTITIAL);
        if(MarsAdapter.GetInstance().preloadAD())
            load();
    }

    public void load() {
        if(interstitialAd != null) {
            // Avoids a second request while an ad is already held.
            if(!isAdReady) {
                interstitialAd.loadAd(mCode);
            }
        }
    }

    public boolean play() {
        if (!MarsAdapter.GetInstance().preloadAD()) {
            load();
            return false;
        }
        // Returns false on a miss so MarsAdapter can try the next unit; the miss also starts a
        // load.
        if (interstitialAd != null && isAdReady) {
            _play();
            return true;
        }
        ADLogger.log("UI->Play Failed");
        load();
        return false;
    }

    private void _play() {
        if (interstitialAd != null && isAdReady) {
            ADLogger.info("UI->Play");
            interstitialAd.showAd(mCode);
            // Readiness is cleared on a one-second delay rather than straight after showAd.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    isAdReady = false;
                }
            }, 1000);
        }
    }
}
