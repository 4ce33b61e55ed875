/*
 * Robolectric tests for the full-size viewer, ImageAdapter and DataBaseHelper, each run under the
 * app's Application, which initialises the ImageLoader. ImageActivity must register its extra URL
 * with the loader, and nothing when the extra is absent. ImageAdapter must give one square cell of
 * the requested side per ImageObject, and zero cells for a null list. DataBaseHelper must throw
 * IOException for an asset that does not exist.
 */
package com.lanvero.wallpaper.PrettyWallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prisanex.adapter.ImageAdapter;
import com.prisanex.model.ImageObject;
import com.prisanex.utils.DataBaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;

/** The viewer, the public ImageAdapter and the database helper, under the app's Application. */
@RunWith(RobolectricTestRunner.class)
public class ScreensAndPartsTest {
	@After
	public void destroyImageLoader() {
		// Destroying clears the singleton's configuration, so the next test's Application can
		// initialise it again instead of having a second init not take effect.
		ImageLoader.getInstance().destroy();
	}

	@Test
	public void imageActivityLoadsTheGivenUrlAndBearsNone() {
		String url = "http://cdn.example/wallpapers/Original/3.pink-punk-wallpaper.jpg";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra("urlWallpaper", url);
		ImageActivity shown = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
		ImageView view = (ImageView) shown.findViewById(R.id.imgWallpaper);
		// The loader keys a view by the URI, an underscore and the target size, so only the prefix
		// is checked.
		assertTrue(ImageLoader.getInstance().getLoadingUriForView(view).startsWith(url + "_"));

		ImageActivity empty = Robolectric.buildActivity(ImageActivity.class).setup().get();
		// Without the extra the URI is null, so no loading key is recorded for the view.
		assertNull(ImageLoader.getInstance().getLoadingUriForView((ImageView) empty.findViewById(R.id.imgWallpaper)));
	}

	@Test
	public void imageAdapterGivesOneSquareCellPerImage() {
		Context context = RuntimeEnvironment.getApplication();
		ImageAdapter adapter = new ImageAdapter(context, Arrays.asList(
				new ImageObject("http://cdn.example/a.jpg", "", "", ""),
				new ImageObject("http://cdn.example/b.jpg", "", "", "")), 120);
		assertEquals(2, adapter.getCount());
		ImageView cell = (ImageView) adapter.getView(1, null, new LinearLayout(context)).findViewById(R.id.imgImageRow);
		assertEquals(120, cell.getLayoutParams().width);
		assertEquals(120, cell.getLayoutParams().height);
		assertTrue(ImageLoader.getInstance().getLoadingUriForView(cell).startsWith("http://cdn.example/b.jpg_"));

		assertEquals(0, new ImageAdapter(context, null, 120).getCount());
	}

	@Test
	public void databaseHelperThrowsForAMissingAsset() {
		try {
			new DataBaseHelper(RuntimeEnvironment.getApplication(), "missing.s3db").opendatabase();
			fail();
		} catch (IOException expected) {
		}
	}
}
