/*
 * Supplies an adapter view with square image cells, one per ImageObject in the given list, loading
 * each thumbnail through the shared ImageLoader instance. The constructor fixes the cell size and
 * builds one DisplayImageOptions set reused for every cell. getView inflates a cell only when no
 * recycled view is offered, keeps its ImageView in a ViewHolder tag, then loads the item's
 * thumbPath into it.
 */
package com.prisanex.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvero.wallpaper.PrettyWallpapers.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.prisanex.model.ImageObject;

import java.util.List;

public class ImageAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	private int columWidth = 90;
	private List<ImageObject> listImageObject;
	private Context _mcontext;
	public ImageAdapter(Context context, List<ImageObject> tListImageObject, int columnwidth) {
		_mcontext = context;
		mInflater = LayoutInflater.from(context);
		columWidth = columnwidth;
		listImageObject = tListImageObject;
		options = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.ic_empty)
		.showStubImage(R.drawable.clipping_picture)
		.imageScaleType(ImageScaleType.EXACTLY)
		.cacheOnDisc(true)
		.cacheInMemory(true)
		.bitmapConfig(Bitmap.Config.ARGB_8888)
		.build();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no cells are requested.
		return listImageObject == null ? 0 : listImageObject.size();
	}

	@Override
	public Object getItem(int position) {
		return listImageObject.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0, so ids do not tell items apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.row_image, null);
			holder = new ViewHolder();
			holder.imageViews = (ImageView)convertView.findViewById(R.id.imgImageRow);
			// Sizes the image to columWidth by columWidth pixels once, at inflation, and recycled
			// views keep that size.
			holder.imageViews.setLayoutParams(new LinearLayout.LayoutParams(columWidth, columWidth));
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag(); 
		}
		// Runs for recycled views too, so a reused cell is pointed at the current position's
		// thumbnail, with the stub image shown while it loads.
		imageLoader.displayImage(listImageObject.get(position).getThumbPath(),holder.imageViews, options);
		return convertView;
	}

	public class ViewHolder {
		ImageView imageViews;
	}
}
