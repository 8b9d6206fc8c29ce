// Stand-in for the EC union ad SDK (not to be had here): why the splash failed.
package com.ec.union.ad.sdk.platform;

public class ECAdError {
    private final int code;
    private final String reason;

    public ECAdError(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "ECAdError " + code + ": " + reason;
    }
}
