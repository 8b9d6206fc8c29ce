// Stand-in for the game engine's native library, which implements MarsRV's native hooks on a
// device: a Robolectric shadow (named in robolectric.properties) that logs what the engine hears.
package com.ad.adapter;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MarsRV.class)
public class ShadowMarsRV {
    private static final String TAG = "Engine";

    @Implementation
    protected void rewardOut() {
        Log.i(TAG, "reward video gone");
    }

    @Implementation
    protected void rewardReady() {
        Log.i(TAG, "reward video ready");
    }

    @Implementation
    protected void rewardCallback() {
        Log.i(TAG, "reward earned");
    }
}
