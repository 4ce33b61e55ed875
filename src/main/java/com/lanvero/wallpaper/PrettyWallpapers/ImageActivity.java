/*
 * Displays one full-size wallpaper: onCreate reads the URL from the "urlWallpaper" intent extra
 * and passes it to the ImageLoader singleton, which the Application must already have initialised.
 * The display options cache the bitmap in memory as ARGB_8888 and show a stub image while loading,
 * or an empty-URI image when the extra is missing.
 */
package com.lanvero.wallpaper.PrettyWallpapers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows the full-size wallpaper whose URL comes in the extra "urlWallpaper".
 */
public class ImageActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image);
		ImageView imgWallpaper = (ImageView) findViewById(R.id.imgWallpaper);
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showStubImage(R.drawable.clipping_picture)
				.cacheInMemory(true)
				.bitmapConfig(Bitmap.Config.ARGB_8888)
				.build();
		ImageLoader.getInstance().displayImage(getIntent().getStringExtra("urlWallpaper"), imgWallpaper, options);
	}
}
