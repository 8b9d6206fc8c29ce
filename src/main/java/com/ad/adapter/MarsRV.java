/*
 * Wraps one reward-video unit and reports its state to native code: rewardOut before each load,
 * rewardReady when an ad is ready and rewardCallback when the reward is granted. The ad is loaded
 * at construction, reloaded after each dismissal, and retried after failures.
 */
package com.ad.adapter;

import android.os.Handler;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class MarsRV {
    private HNAd rewardVideoAd;
    private String mCode;
    private static long mRewardVideoTime;
    /**
     * Failed loads are retried at most twice, 15 seconds apart; a ready ad resets the count to 2.
     */
    private int retry = 2;

    public MarsRV(String mCode) {

        this.mCode = mCode;
        rewardVideoAd = new HNAd(MarsAdapter.GetInstance().mActivity, new IHNAdListener() {
            @Override
            public void onAdReady() {
                retry = 2;
                ADLogger.info("RV->Ready");
                rewardReady();
            }

            @Override
            public void onAdDismissed() {
                ADLogger.info("RV->Dismissed");
                // Reloads right after dismissal so the next play has an ad queued.
                load();
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdReward() {
                rewardCallback();
            }

            @Override
            public void onAdFailed(HNAdError hnAdError) {
                ADLogger.log("RV->Failed: " + hnAdError.toString());
                if(retry > 0) {
                    retry--;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            load();
                        }
                    }, 15000);
                }
            }
        }, HNAdType.REWARDVIDEO);
        if(MarsAdapter.GetInstance().preloadAD()) {
            load();
        }
    }

    /**
     * Native methods; a native implementation must be registered before any of them is called.
     */
    public native void rewardOut();
    public native void rewardReady();
    public native void rewardCallback();

    public void load() {
        if(rewardVideoAd != null) {
            rewardOut();
            rewardVideoAd.loadAd(mCode);
        }
    }

    /**
     * Returns false and starts a load if no ad is ready, which lets MarsAdapter fall through to
     * the next unit.
     */
    public boolean play() {
        if(rewardVideoAd != null && rewardVideoAd.isReady()) {
            ADLogger.info("RV->Play");
            rewardVideoAd.showAd(mCode);
            return true;
        }
        ADLogger.info("RV->Play Fail");
        load();
        return false;
    }
}
