// Stand-in for the HN union ad SDK (not to be had here): what an HNAd tells the app.
package com.hn.union.ad.sdk.platform;

public interface IHNAdListener {
    void onAdReady();

    void onAdDismissed();

    void onAdShow();

    void onAdClick();

    void onAdReward();

    void onAdFailed(HNAdError hnAdError);
}
