/*
 * Drives the main thumbnail screen on a 360dp by 640dp xxhdpi screen. Each test starts a fresh
 * ThumbActivity, reads its ListView, and checks the wallpaper grid, the covers list, the Like,
 * Rate and Share actions, and where the banner sits. Clicks go through clickAndGetStarted, which
 * runs queued main-looper work before reading the intent the activity started. The ImageLoader
 * singleton is destroyed after each test so the next activity's Application can initialise it
 * again.
 */
package com.lanvero.wallpaper.PrettyWallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.prisanex.adapter.CoverAdapter;
import com.prisanex.adapter.GridPhotoAdapter;
import com.prisanex.model.ImageObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** ThumbActivity started from the manifest, 1080px wide at 3x, so a grid cell is 328px square. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ThumbActivityTest {
	static final String THUMB = "http://cdn.example/wallpapers/Thumb/";
	static final String ORIGINAL = "http://cdn.example/wallpapers/Original/";
	static final String STORE = "https://play.google.com/store/apps/details?id=com.lanvero.wallpaper.PrettyWallpapers";

	private ThumbActivity activity;
	private ListView list;

	@Before
	public void start() {
		activity = Robolectric.setupActivity(ThumbActivity.class);
		list = (ListView) activity.findViewById(R.id.lstThumb);
	}

	@After
	public void destroyImageLoader() {
		ImageLoader.getInstance().destroy();
	}

	/**
	 * Passes null as convertView, so each call builds and binds a new row for that position from
	 * whichever adapter the list holds now.
	 */
	private View row(int position) {
		return list.getAdapter().getView(position, null, list);
	}

	private Intent clickAndGetStarted(View view) {
		view.performClick();
		// Idling the main looper lets work posted by the click run before the started intent is
		// read. getNextStartedActivity removes the intent it returns and gives null if nothing was
		// started.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startsWithGridAndBannerAtTheBottom() {
		assertTrue(activity.getApplication() instanceof PrettyWallpapersApplication);
		assertTrue(list.getAdapter() instanceof GridPhotoAdapter);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.btnFBCoverCategory).getVisibility());
		LinearLayout main = (LinearLayout) activity.findViewById(R.id.mainlayout);
		assertTrue(main.getChildAt(main.getChildCount() - 1) instanceof AdView);
	}

	@Test
	public void gridShowsFixedThenDatabaseWallpapersThreeToARow() {
		GridPhotoAdapter adapter = (GridPhotoAdapter) list.getAdapter();
		// 29 fixed wallpapers and 3 database rows: 32 photos, 11 rows.
		assertEquals(32, adapter.listPhotoObject.size());
		// Three photos per row: 32 / 3 rounds up to 11 rows, and the last row holds only photo
		// indexes 30 and 31.
		assertEquals(11, adapter.getCount());
		// Index 29 is the first photo after the 29 fixed ones, so it comes from the first database
		// row.
		ImageObject firstFromDatabase = adapter.listPhotoObject.get(29);
		assertEquals(THUMB + "30.candy-stripe-pink-thumbnail.jpg", firstFromDatabase.getThumbPath());
		assertEquals(ORIGINAL + "30.candy-stripe-pink-wallpaper.jpg", firstFromDatabase.getDetailPath());
		assertEquals(THUMB + "4.StrawbSCake_02-thumbnail.jpg", ((ImageObject) adapter.getItem(1)).getThumbPath());

		View lastRow = row(10);
		ImageView cell = (ImageView) lastRow.findViewById(R.id.image2);
		assertEquals(View.VISIBLE, cell.getVisibility());
		assertEquals(328, cell.getLayoutParams().width);
		assertEquals(328, cell.getLayoutParams().height);
		assertTrue(ImageLoader.getInstance().getLoadingUriForView(cell)
				.startsWith(THUMB + "32.ribbon-pink-thumbnail.jpg_"));
		// Row 10 has no third photo, so its third cell is INVISIBLE rather than GONE and still
		// keeps its space in the row.
		assertEquals(View.INVISIBLE, lastRow.findViewById(R.id.image3).getVisibility());
	}

	@Test
	public void tapOnACellOpensItsFullSizeWallpaper() {
		// Row 3's third cell is photo index 3*3+2 = 11, the twelfth fixed wallpaper.
		Intent fixed = clickAndGetStarted(row(3).findViewById(R.id.image3));
		assertEquals(ImageActivity.class.getName(), fixed.getComponent().getClassName());
		assertEquals(ORIGINAL + "12.wave-pink-wallpaper.jpg", fixed.getStringExtra("urlWallpaper"));

		// Row 10's first cell is index 30, the second database photo.
		Intent fromDatabase = clickAndGetStarted(row(10).findViewById(R.id.image1));
		assertEquals(ORIGINAL + "31.polka-dot-pink-wallpaper.jpg", fromDatabase.getStringExtra("urlWallpaper"));
	}

	@Test
	public void tapOnARowShowsItsPosition() {
		// The item click listener gets position 4 and toasts that position as text.
		list.performItemClick(row(4), 4, 0);
		assertEquals("4", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fbCoversListsTheCoversAndOpensTheFullSizeCover() {
		// The cover button swaps the list's adapter in place, so row now reads from the
		// CoverAdapter.
		activity.findViewById(R.id.btnFBCoverCategory).performClick();
		assertTrue(list.getAdapter() instanceof CoverAdapter);
		assertEquals(33, list.getAdapter().getCount());

		ImageView cover = (ImageView) row(3).findViewById(R.id.imgCover);
		assertTrue(ImageLoader.getInstance().getLoadingUriForView(cover)
				.startsWith(THUMB + "1.dragonfly-thubnail.jpg_"));
		Intent intent = clickAndGetStarted(cover);
		assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(ORIGINAL + "1.Dragonfly Timeline cover.png", intent.getStringExtra("urlWallpaper"));
	}

	@Test
	public void likeOpensRateScreenWhoseRateButtonOpensTheStorePage() {
		Intent like = clickAndGetStarted(activity.findViewById(R.id.btnLike));
		assertEquals(LikeRateActivity.class.getName(), like.getComponent().getClassName());

		// The Like intent starts a real LikeRateActivity. Its Rate listener calls startActivity
		// directly, so no looper idle is needed.
		LikeRateActivity rate = Robolectric.buildActivity(LikeRateActivity.class, like).setup().get();
		rate.findViewById(R.id.btnRate).performClick();
		Intent store = shadowOf(rate).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse(STORE), store.getData());
	}

	@Test
	public void shareOffersTheStoreUrlAsPlainText() {
		// Share goes through a chooser, so the ACTION_SEND intent is read from the chooser's
		// EXTRA_INTENT.
		Intent chooser = clickAndGetStarted(activity.findViewById(R.id.btnShare));
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
