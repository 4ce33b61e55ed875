/*
 * Lays out a list of photos for a ListView as rows of NUM_OF_COLUMNS square cells. Each list
 * position is one row: row p shows photos 3p, 3p+1 and 3p+2 of listPhotoObject, loads their
 * thumbnails through the shared ImageLoader, and hides cells past the end of the list. Taps are
 * not handled here. Each tap sends message 0 with the photo's list index to the caller's Handler,
 * which must resolve that index against the same list. The cell size comes from the constructor
 * and is fixed when a row is first inflated.
 */
package com.prisanex.adapter;

import static com.lanvero.wallpaper.PrettyWallpapers.ThumbActivity.NUM_OF_COLUMNS;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

public class GridPhotoAdapter extends BaseAdapter {
	private Context _mcontext;
	private LayoutInflater mInflater;
	private DisplayImageOptions options;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Held by reference, not copied, so changes to the caller's list show up on the next getCount
	 * or getView.
	 */
	public List<ImageObject> listPhotoObject ;
	/**
	 * Pixel edge of each square cell; the constructor overwrites the 90.
	 */
	private int columWidth = 90;
	/**
	 * Receives tap messages; each click calls sendMessage on it, so it must not be null.
	 */
	Handler mHandler;
	
	public GridPhotoAdapter(Context context,List<ImageObject> listPhoto,int columnwidth,Handler handler){
		_mcontext = context;
		mInflater = LayoutInflater.from(_mcontext);
		listPhotoObject = listPhoto;
		columWidth =columnwidth;
		mHandler = handler;
		
		// Same caching as CoverAdapter, but EXACTLY_STRETCHED scales thumbnails to fill the cell
		// even when that enlarges them.
		options = new DisplayImageOptions.Builder()
        .showImageForEmptyUri(R.drawable.ic_empty)
        .showStubImage(R.drawable.clipping_picture)
        .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
        .cacheOnDisc(true)
        .cacheInMemory(true)
        .bitmapConfig(Bitmap.Config.ARGB_8888)
        .build();
	}
	@Override
	public int getCount() {
		// one row per three photos, rounded up
		int mod=0;
		int div=0;

		if(listPhotoObject==null)
			return 0;
		else{
			// Example: 29 photos give mod 2 and div 9, so 10 rows; 30 photos give mod 0 and
			// exactly 10 rows.
			mod = listPhotoObject.size()%NUM_OF_COLUMNS;
			div = listPhotoObject.size()/NUM_OF_COLUMNS;
			if(mod==0)
				return div;
			else
				return 1+(int) Math.floor( (double)listPhotoObject.size()/NUM_OF_COLUMNS);
		}
	}

	@Override
	public Object getItem(int position) {
		// position here is a row index: return the row's first photo.
		return listPhotoObject.get(NUM_OF_COLUMNS*position);
		
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
		
	}

	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
        // Cell sizes are set only on first inflation, so a recycled row keeps the columWidth it
        // was built with.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.photo_row_grid, null);
            holder.imageView1 = (ImageView) convertView.findViewById(R.id.image1);
            holder.imageView2 = (ImageView) convertView.findViewById(R.id.image2);
            holder.imageView3 = (ImageView) convertView.findViewById(R.id.image3);
           
            holder.imageView1.setLayoutParams(new LinearLayout.LayoutParams(columWidth, columWidth));
            holder.imageView2.setLayoutParams(new LinearLayout.LayoutParams(columWidth, columWidth));
            holder.imageView3.setLayoutParams(new LinearLayout.LayoutParams(columWidth, columWidth));
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each cell checks its own index against the list size: with 29 photos, row 9 shows photos
        // 27 and 28 and hides the third cell.
        if( (NUM_OF_COLUMNS*position) <listPhotoObject.size()){
        	// Set back to VISIBLE because a recycled row may have had this cell hidden while it
        	// showed a shorter last row.
        	holder.imageView1.setVisibility(View.VISIBLE);
        	imageLoader.displayImage(listPhotoObject.get(position*NUM_OF_COLUMNS).getThumbPath(), holder.imageView1, options);
        		// A new listener on each call, so the index sent matches the row now shown rather
        		// than the row this view was first built for.
        		holder.imageView1.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        
                        // Tell the handler which photo was tapped
                        Message mess = new Message();
                        mess.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putInt("position",position*NUM_OF_COLUMNS);
                        mess.setData(bundle);
                        // Queues the message on the handler's thread instead of calling it
                        // directly, so the receiver runs after this click returns.
                        mHandler.sendMessage(mess);
                    }
                });        
        }
            else{
            	// INVISIBLE rather than GONE keeps the empty cell's space, so a short last row
            	// stays aligned with the rows above.
            	holder.imageView1.setVisibility(View.INVISIBLE);
        }
        if( (NUM_OF_COLUMNS*position+1) <listPhotoObject.size()){
        	holder.imageView2.setVisibility(View.VISIBLE);
        	imageLoader.displayImage(listPhotoObject.get(position*NUM_OF_COLUMNS+1).getThumbPath(), holder.imageView2, options);
        	holder.imageView2.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    
                    Message mess = new Message();
                    mess.what = 0;
                    Bundle bundle = new Bundle();
                    // The second cell of row p sends index 3p+1; the third sends 3p+2.
                    bundle.putInt("position",position*NUM_OF_COLUMNS+1);
                    mess.setData(bundle);
                    mHandler.sendMessage(mess);
                }
            });     
            }
         
            else{
            	holder.imageView2.setVisibility(View.INVISIBLE);
        }
        if( (NUM_OF_COLUMNS*position+2) <listPhotoObject.size()){
        	holder.imageView3.setVisibility(View.VISIBLE);
            imageLoader.displayImage(listPhotoObject.get(position*NUM_OF_COLUMNS+2).getThumbPath(), holder.imageView3, options);	
            holder.imageView3.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    
                    Message mess = new Message();
                    mess.what = 0;
                    Bundle bundle = new Bundle();
                    bundle.putInt("position",position*NUM_OF_COLUMNS+2);
                    mess.setData(bundle);
                    mHandler.sendMessage(mess);
                }
            });	
            }
            else{
        	holder.imageView3.setVisibility(View.INVISIBLE);
        }
		
        return convertView;
	}

	/**
	 * Holds the row's three cells and is kept in the view tag, so recycled rows skip findViewById.
	 */
	public class ViewHolder {
        ImageView imageView1;
        ImageView imageView2;
        ImageView imageView3;
       
    }


}
