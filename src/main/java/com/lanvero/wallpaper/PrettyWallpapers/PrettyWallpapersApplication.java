package com.lanvero.wallpaper.PrettyWallpapers;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Initialises the ImageLoader that every adapter and ImageActivity display through.
 */
public class PrettyWallpapersApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// This must run before any displayImage call, because ImageLoader throws if it is used
		// uninitialised.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
