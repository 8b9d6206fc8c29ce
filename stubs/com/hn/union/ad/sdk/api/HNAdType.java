// Stand-in for the HN union ad SDK (not to be had here): the ad kinds that HNAd takes.
package com.hn.union.ad.sdk.api;

public enum HNAdType {
    BANNER, FEED, REWARDVIDEO, FULLVIDEO, INTERSTITIAL
}
