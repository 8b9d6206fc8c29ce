// Stand-in for the HN union ad SDK (not to be had here): why an ad failed.
package com.hn.union.ad.sdk.platform;

public class HNAdError {
    private final int code;
    private final String reason;

    public HNAdError(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "HNAdError " + code + ": " + reason;
    }
}
