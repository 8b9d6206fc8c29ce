package com.telsara.boot;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ad.adapter.MarsAdapter;
import com.torlevo.gamexantistress.R;

/**
 * The game's activity, the splash's entry class. It builds MarsAdapter with the slot codes and
 * holds the continue UI that MarsAdapter asks for.
 */
public class FakerActivity extends Activity {

	public static FakerActivity instance;

	private String RVId = "YOUR_RV_ID";
	private String UVId = "YOUR_UV_ID";
	private String UI0Id = "YOUR_UI0_ID";
	private String UI1Id = "YOUR_UI1_ID";
	private String UI2Id = "YOUR_UI2_ID";
	private String BnId = "YOUR_BANNER_ID";
	private String FeedId = "YOUR_FEED_ID";

	private View continueButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(R.layout.activity_faker);

		continueButton = findViewById(R.id.continue_button);
		continueButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				continueButton.setVisibility(View.GONE);
				MarsAdapter.GetInstance().hideContinueUI();
			}
		});

		new MarsAdapter(this, RVId, UVId, UI0Id, UI1Id, UI2Id, BnId, FeedId).runAll();
	}

	/**
	 * Shows the continue UI; its button hides it again and tells MarsAdapter.
	 */
	public void showUI() {
		continueButton.setVisibility(View.VISIBLE);
	}
}
