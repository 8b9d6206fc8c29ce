/*
 * Shows a splash ad as soon as the activity is created, through the shared splash manager.
 * onCreate first registers a listener, then passes FakerActivity's class name as the splash entry
 * class, and only then calls showSplash, so both are set before the splash is requested. The
 * listener only logs: failures go through ADLogger, every other event to the Android log.
 */
package com.telsara.boot;

import android.os.Bundle;
import android.util.Log;

import com.ad.adapter.ADLogger;
import com.ec.union.ad.sdk.api.ECSplashActivity;
import com.ec.union.ad.sdk.api.ECSplashMgr;
import com.ec.union.ad.sdk.platform.ECAdError;
import com.ec.union.ad.sdk.platform.IECAdListener;

public class GameSplashActivity extends ECSplashActivity {

	private static final String TAG = "GameSplashActivity";
	private String SplashId = "YOUR_SPLASH_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ECSplashMgr.getInstance().createSplash(new IECAdListener() {
			@Override
			public void onAdShow() {
				Log.i(TAG, "splash onAdShow");
			}

			@Override
			public void onAdFailed(ECAdError error) {

				ADLogger.log("splash onAdFailed: " + error.toString());
			}

			@Override
			public void onAdReady() {
				Log.i(TAG, "splash onAdReady");
			}

			@Override
			public void onAdClick() {
				Log.i(TAG, "splash onAdClick");
			}

			@Override
			public void onAdDismissed() {
				Log.i(TAG, "splash onAdDismissed");

			}

			@Override
			public void onAdReward() {
				Log.i(TAG, "splash onAdReward");
			}
		});

		// 设置开屏入口界面类名
		ECSplashMgr.getInstance()
				.setSplashEntryClsNm(FakerActivity.class.getName());

		showSplash();
	}

	/**
	 * Requests the splash using the SplashId field as its id.
	 */
	private void showSplash() {
		ECSplashMgr.getInstance().showSplash(SplashId);
	}
}
