/*
 * Feeds a list of cover images, one row per image, from two built-in file-name arrays. getView
 * loads each thumbnail through the shared ImageLoader into a recycled row. A tap starts
 * ImageActivity with the matching full-size URL in the urlWallpaper extra. Thumbnails and
 * full-size files are matched only by array index.
 */
package com.prisanex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanvero.wallpaper.PrettyWallpapers.ImageActivity;
import com.lanvero.wallpaper.PrettyWallpapers.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class CoverAdapter extends BaseAdapter {
	private Context _mcontext;
	private LayoutInflater mInflater;
	private DisplayImageOptions options;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private int columWidth = 90;
	private String prefixThumb = "http://cdn.example/wallpapers/Thumb/";
	private String prefixOrginal = "http://cdn.example/wallpapers/Original/";
	
	/**
	 * Thumbnail file names; entry i pairs with orginal[i], so the two arrays must keep the same
	 * order and length.
	 */
	private String[] thumb ={
			"1.roses-red-hearts-thumbnai.jpg",
			"2.Shoe-pink-thubnail.jpg",
			"3.cupcake-pink-thumbnail.jpg",
			"1.dragonfly-thubnail.jpg",
			"2.peace-fish-thubnail.jpg",
			"3.Hearts-pink-blue-thubnail.jpg",
			"4.Japanese-girl-fan-thubnail.jpg",
			"5.Candy-cane-heart-thubnail.jpg",
			"6.Cupcake-cherry-star-thubnail.jpg",
			"7.Strawberry-glitter-thubnail.jpg",
			"8.Bumble-fly-thumbnail.jpg",
			"9.Monkey-line-thubnail.jpg",
			"10.Cute-dog-thubnail.jpg",
			"1.bluebell-thumbnail.jpg",
			"2.fashionpen-thubnail.jpg",
			"3.Fashionista-thubnail.jpg",
			"4.Nautical-cherry-rope-thumbnail.jpg",
			"5.Girl-thumbnail.jpg",
			"6.Diamond-strike-thumbnail.jpg",
			"7.rose-love-sparkle-thumbnail.jpg",
			"8.sparkle-girl-thumbnail.jpg",
			"9.perfect-butterflies-thumbnail.jpg",
			"10.Lips-love-thumbnail.jpg",
			"11.50'sgirl-thumbnail.jpg",
			"12.karen-heart-thumbnail.jpg",
			"13.Outside-thumbnail.jpg",
			"14.print-thubnail.jpg",
			"15.heart-see-thumbnail.jpg",
			"16.star-thumbnail.jpg",
			"17.glass-thumbnail.jpg",
			"18.green-garden-thumbnail.jpg",
			"19.sea-thumbnail.jpg",
			"20.jay-thumbnail.jpg",
			
			};
	private String[] orginal = {
			"1.Roses-red-hearts -timelinecover.jpg",
			"2.shoe-pink-timelinecover.jpg",
			"3.cupcake-pink-timelinecove.jpg",
			"1.Dragonfly Timeline cover.png",
			"2.Peace-fish-timeline cover.png",
			"3.Hearts-pink-blue-timeline cover.png",
			"4.Japanese-girl-fan-timeline-cover.png",
			"5.Candy-cane-heart-timeline-cover.png",
			"6.Cupcake-cherry-star-timeline-cover.png",
			"7.Straberry-glitter-timeline-cover.png",
			"8.Bumble-fly-Timelinecover.png",
			"9.Monkey-line-timeline-cover.png",
			"10.Cute-dog.png",
			"1.Bluebell-timline-cover.jpg",
			"2.fashionpen-timeline-cover.jpg",
			"3.Fashionista-timeline-cover.jpg",
			"4.Nautical-cherry-rose -timeline-cover.jpg",
			"5.Girl-timeline-cover.jpg",
			"6.Diamond-strike-timeline-cover.jpg",
			"7.Rose-love-spark-timeline-cover.jpg",
			"8.sparkle-girl-timeline-cover.jpg",
			"9.perfect-butterflies-timeline-cover.jpg",
			"10.Lips-love-timeline-cover.jpg",
			"11.50'sgirl-timeline-cover.jpg",
			"12.Karen-heart-timeline cover.jpg",
			"13.outside-timeline-cover.jpg",
			"14.print-timeline-cover.jpg",
			"15.heart-see-timeline-cover.jpg",
			"16.star-timeline-cover.jpg",
			"17.glass-timeline-cover.jpg",
			"18.green-garden-timeline-cover.jpg",
			"19.sea-timeline-cover.jpg",
			"20.jay-timeline-cover.jpg",
			
			};
	public CoverAdapter(Context context){
		_mcontext = context;
		mInflater = LayoutInflater.from(_mcontext);
		// Shows ic_empty for an empty URI and clipping_picture while loading; images are cached in
		// memory and on disk and scaled to fit the view exactly.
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
		 // The row count comes from thumb alone.
		 return thumb == null ? 0 : thumb.length;
	}

	@Override
	public Object getItem(int position) {
		 // Returns the bare thumbnail file name, without the URL prefix.
		 return thumb[position];
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		 // A row is inflated only when no recycled view is offered; a recycled view brings its
		 // ViewHolder back through the view tag.
		 if (convertView == null) {
			 convertView = mInflater.inflate(R.layout.row_cover, null);
	            holder = new ViewHolder();
	            holder.imageViews = (ImageView) convertView.findViewById(R.id.imgCover);
	            
	            
	            convertView.setTag(holder);
	        }
		 else {
	            holder = (ViewHolder) convertView.getTag();
	        }
		 
		
		// Runs on every call, so a recycled row's old image is replaced by this position's
		// thumbnail.
		imageLoader.displayImage(prefixThumb+thumb[position], holder.imageViews, options);
		
		// The listener is set again on each call because position is captured per call; an old
		// listener left on a recycled row would open the wrong image.
		holder.imageViews.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				
				Intent intent = new Intent(_mcontext,ImageActivity.class);
				intent.putExtra("urlWallpaper", prefixOrginal+orginal[position]);
				
				_mcontext.startActivity(intent);
		
			}
		});
		return convertView;
	}
	public class ViewHolder {
        ImageView imageViews;
    }

}
