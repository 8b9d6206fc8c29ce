// Stand-in for the EC union ad SDK (not to be had here): a splash that shows for 3 s of looper
// time, or fails at once on a blank id; either way it then opens the entry class and ends the splash.
package com.ec.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;

public class ECSplashMgr {
    private static final String TAG = "ECSplashMgr";
    private static ECSplashMgr instance;

    Activity activity;
    private IECAdListener listener;
    private String entryClsNm;

    public static ECSplashMgr getInstance() {
        if (instance == null)
            instance = new ECSplashMgr();
        return instance;
    }

    public void createSplash(IECAdListener listener) {
        this.listener = listener;
    }

    public void setSplashEntryClsNm(String entryClsNm) {
        this.entryClsNm = entryClsNm;
    }

    public void showSplash(final String id) {
        Log.i(TAG, "showSplash " + id);
        Handler handler = new Handler(Looper.getMainLooper());
        if (id == null || id.trim().isEmpty()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "splash failed");
                    listener.onAdFailed(new ECAdError(1, "no splash id"));
                    enter();
                }
            });
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "splash ready and shown");
                listener.onAdReady();
                listener.onAdShow();
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "splash dismissed");
                listener.onAdDismissed();
                enter();
            }
        }, 3000);
    }

    private void enter() {
        Log.i(TAG, "enter " + entryClsNm);
        activity.startActivity(new Intent().setClassName(activity, entryClsNm));
        activity.finish();
    }
}
