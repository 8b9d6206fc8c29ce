// Stand-in for the HN union sign-in SDK (not to be had here): every sign-in succeeds, answered
// later on the main looper.
package com.hn.union.hnu.pub;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.model.UserInfo;

public class HNCUnionSDK {
    private static final String TAG = "HNCUnionSDK";

    public static void login(Activity activity, final IHNELoginResultListener listener) {
        Log.i(TAG, "login");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "login success");
                listener.onSuccess(new UserInfo());
            }
        });
    }
}
