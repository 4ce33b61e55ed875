package com.lanvero.wallpaper.PrettyWallpapers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Asks the user to rate the app; the Rate button opens the app's store page.
 */
public class LikeRateActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_like_rate);
		findViewById(R.id.btnRate).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// ThumbActivityTest expects this exact URL from both the Rate button and the share
				// text.
				String url = "https://play.google.com/store/apps/details?id=com.lanvero.wallpaper.PrettyWallpapers";
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		});
	}
}
