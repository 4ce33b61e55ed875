/*
 * Shows a scrollable grid of wallpaper thumbnails with a banner ad, and opens the full-size image
 * when one is tapped. onCreate sets the layout. initialView then wires the header buttons and
 * sizes the cells. loadWallpaperData builds lstThumb from a built-in list plus rows from a bundled
 * SQLite database, and hands it to GridPhotoAdapter. The adapter reports taps to mGridHandler as
 * list indices, and the handler looks each index up in the same lstThumb to start ImageActivity.
 * The cover button swaps the list's adapter for CoverAdapter, which starts ImageActivity itself.
 */
package com.lanvero.wallpaper.PrettyWallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.prisanex.adapter.CoverAdapter;
import com.prisanex.adapter.GridPhotoAdapter;
import com.prisanex.model.ImageObject;
import com.prisanex.utils.DataBaseHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ThumbActivity extends Activity  {
	/**
	 * Cells per grid row; GridPhotoAdapter imports it, so it also sets how photo indices map onto
	 * rows there.
	 */
	public static final int NUM_OF_COLUMNS = 3;
	AdRequest adRequest;
	private AdView adView;
	private ImageView btnBack;
	private LinearLayout btnFBCoverCategory;
	private ImageView btnLike;
	private ImageView btnShare;
	private LinearLayout lnlCategory;
	private ListView lstThumbView;
	private LayoutInflater mInflater;
	private View viewFooter;
    /**
     * Cell edge in pixels; the 90 is replaced in initialView before any adapter reads it.
     */
    private int columnWidth = 90;
	private int mode = 0;
	/**
	 * Prefixes joined to bare file names from setMoreData and the database to form thumbnail and
	 * full-size image URLs.
	 */
	private String prefixThumb = "http://cdn.example/wallpapers/Thumb/";
	private String prefixOrginal = "http://cdn.example/wallpapers/Original/";
	
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // initialView looks its views up in this layout, so it must run after setContentView.
	        setContentView(R.layout.activity_thumb);
	        initialView();
	        adRequest = new AdRequest.Builder().build();	
	       
	        // The banner is built in code and appended as the last child of mainlayout, after the
	        // views set up by initialView.
	        adView = new AdView(this);
	        adView.setAdSize(AdSize.BANNER);
	        adView.setAdUnitId("YOUR_AD_UNIT_ID");
	        LinearLayout layout = (LinearLayout)findViewById(R.id.mainlayout);  
	        layout.addView(adView);
	        adView.loadAd(adRequest);  

	    }
	 @Override
	    public void onResume() {
	        super.onResume();
	        // Resumes the banner along with the activity.
	        if (adView != null) {
	        	adView.resume();
	        }
	      
	    }

	    @Override
	    public void onPause() {
	        // The banner is paused before the superclass call here, and destroyed before it in
	        // onDestroy, the reverse of the order in onResume.
	        if (adView != null) {
	        	adView.pause();
	        }
	         
	        super.onPause();
	    }

	    /** Called before the activity is destroyed. */
	    @Override
	    public void onDestroy() {
	        if (adView != null) {
	        	adView.destroy();
	        }
	     
	        super.onDestroy();
	    }
	    @Override
		protected void onStart() {
			super.onStart();
		}

		@Override
		protected void onStop() {
			super.onStop();
		}
	  /**
	   * Binds the header buttons, sizes the grid cells, then fills the list; columnWidth must be
	   * set before loadWallpaperData builds the adapter, which reads it once.
	   */
	  private void initialView(){
			mInflater = LayoutInflater.from(this);
			viewFooter = mInflater.inflate(R.layout.footter_thumb, null);
			btnFBCoverCategory = (LinearLayout)findViewById(R.id.btnFBCoverCategory);
			
			// Replaces the grid adapter with CoverAdapter; from then on taps go straight from that
			// adapter to ImageActivity and mGridHandler receives no more messages.
			btnFBCoverCategory.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					lstThumbView.setAdapter(new CoverAdapter(ThumbActivity.this));
				}
			});
			
			btnLike = (ImageView)findViewById(R.id.btnLike);
			
			btnLike.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens LikeRateActivity with no extras.
					Intent intent = new Intent(ThumbActivity.this,LikeRateActivity.class);
					startActivity(intent);
				
				}
			});
			
			btnShare = (ImageView)findViewById(R.id.btnShare);

			btnShare.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					String url ="https://play.google.com/store/apps/details?id=com.lanvero.wallpaper.PrettyWallpapers";
					// Sends the store page address as plain text through a system chooser, so the
					// user picks the target app.
					Intent share = new Intent(android.content.Intent.ACTION_SEND);
					share.setType("text/plain");
					share.putExtra(Intent.EXTRA_TEXT, url);
					startActivity(Intent.createChooser(share, "Share"));
				
				}
			});
			
			Resources r = getResources();
	        // 8dp converted to pixels for this display's density, used as the gap between and
	        // around cells.
	        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
	                r.getDisplayMetrics());

			// Four gaps for three cells: on a 1080px screen at density 3 the padding is 24px, so
			// (1080 - 4*24) / 3 = 328px per cell; the cast drops any fraction.
			columnWidth = (int) ((getScreenWidth() - ((NUM_OF_COLUMNS + 1) * padding)) / NUM_OF_COLUMNS);
			lstThumbView = (ListView)findViewById(R.id.lstThumb);
			
			// Shows the tapped row index as a toast; that index counts rows, not photos.
			lstThumbView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
	                Toast.makeText(ThumbActivity.this, position+"", Toast.LENGTH_LONG).show();

				}
	        });
			// Must come after lstThumbView and columnWidth are set, since the adapter is built
			// from both.
			loadWallpaperData();
			
		}
	
		  /**
		   * Appends the built-in wallpapers to lstThumb, so lstThumb must already exist;
		   * getDatabase creates it first.
		   */
		  private void setMoreData(){
			  String [] thumb;
			  String [] orginal;
			  thumb=new String[]{"1.Lollipop-pretty-pink-thumb.jpg"
					  			,"2.air brush-cherry-pretty-pink-thumbnail.jpg"
					  			,"3.pink-punk-thumbnail.jpg"
					  			,"4.StrawbSCake_02-thumbnail.jpg"
					  			,"5.lovely-pink-roses-thumbnail.jpg"
					  			,"6.pretty-pink-pattern-thumbnail.jpg"
					  			,"7.purple-pink-happy-thumbnail.jpg"
					  			,"8.color-pink-thumbnail.jpg"
					  			,"9.heart-pattern-pink-thumbnail.jpg"
					  			,"10.swirl-pink-thumbnail.jpg"
					  			,"11.Disco-cherry-thumbnail.jpg"
					  			,"12.wave-pink-thumbnail.jpg"
					  			,"13.spot-pink-thumbnail.jpg"
					  			,"14.Sweetie-Swirt-pink-thumbnail.jpg"
					  			,"15.Sweets_01-thumbnail.jpg"
					  			,"16.aurora-pink-thumbnail.jpg"
					  			,"17.chatter-pink-thumbnail.jpg"
					  			,"18.blue-pink-thumbnail.jpg"
					  			,"19.microphone-pink-thumb.jpg"
					  			,"20.line-pink-thumbnail.jpg"
					  			,"21.hat-pink-thumbnail.jpg"
					  			,"22.beautiful-hot-pink-thumbnail.jpg"
					  			,"23.star-pink-thumbnail.jpg"
					  			,"24.cross-pink-thumbnail.jpg"
					  			,"25.karen-pink-thumbnail.jpg"
					  			,"26.fade-pink-thumbnail.jpg"
					  			,"27.great-pink-thumbnail.jpg"
					  			,"28.flower-pink-thumb.jpg"
					  			,"29.leave-pink-thumbnail.jpg"
			  		 };
			  orginal = new String[]{"1.Lollipop-pretty-pink-Wallpaper.jpg"
					  				,"2.air brush-cherry-pretty-pink-wallpaper.jpg"
					  				,"3.pink-punk-wallpaper.jpg"
					  				,"4.StrawbSCake_02-wallpaper.jpg"
					  				,"5.lovely-pink-roses-wallpaper.jpg"
					  				,"6.pretty-pink-pattern-wallpaper.jpg"
					  				,"7.purple-pink-happy-wallpaper.jpg"
					  				,"8.color-pink-wallpaper.jpg"
					  				,"9.heart-pattern-pink-wallpaper.jpg"
					  				,"10.swirl-pink-wallpaper.jpg"
					  				,"11.Disco_Cherry-wallpaper.jpg"
					  				,"12.wave-pink-wallpaper.jpg"
					  				,"13.spot-pink-wallpaper.jpg"
					  				,"14.Sweetie-Swirl-pink-wallpaper.jpg"
					  				,"15.Sweets_01-wallpaper.jpg"
					  				,"16.aurora-pink-wallpaper.jpg"
					  				,"17.chatter-pink-wallpaper.jpg"
					  				,"18.blue-pink-wallpaper.jpg"
					  				,"19.microphone-pink-wallpaper.jpg"
					  				,"20.line-pink-wallpaper.jpg"
					  				,"21.hat-pink-wallpaper.jpg"
					  				,"22.beautiful-hot-pink-wallpaper.jpg"
					  				,"23.star-pink-wallpaper.jpg"
					  				,"24.cross-pink-wallpaper.jpg"
					  				,"25.karen-pink-wallpaper.jpg"
					  				,"26.fade-pink-wallpaper.jpg"
					  				,"27.great-pink-wallpaper.jpg"
					  				,"28.flower-pink-wallpaper.jpg"
					  				,"29.leave-pink-wallpaper.jpg"
			  				};
			  // thumb and orginal are paired by index and the loop runs over thumb.length, so
			  // orginal must be at least as long as thumb.
			  for(int it=0;it<thumb.length;it++){
				  // Each entry holds the thumbnail URL and the full-size URL built from the two
				  // prefixes.
				  ImageObject io = new ImageObject(prefixThumb+thumb[it],prefixOrginal+orginal[it],"","");
				  lstThumb.add(io);
			  }
			  
			  
		  }
		/**
		 * Shared by index between GridPhotoAdapter and mGridHandler: the position the adapter
		 * sends is looked up here.
		 */
		private List<ImageObject> lstThumb;
		/**
		 * Rebuilds lstThumb from scratch: built-in entries first, then one entry per database row
		 * in query order. If opening the database throws IOException, the list keeps only the
		 * built-in entries.
		 */
		private  void getDatabase(String nameDB){
			lstThumb = new ArrayList<ImageObject>();
			setMoreData();
			try {
				String TABLE_NAME = "VideoInfoTB";

				DataBaseHelper dbhelper      = new DataBaseHelper(this,nameDB);
				dbhelper.opendatabase();
				SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
				// The literal "0 _id" gives every row an _id of 0.
				String[] sqlSelect = { "0 _id","videoURLThubnail", "videoURLVideo", "isDownload","name" };
				String sqlTables = TABLE_NAME;
				qb.setTables(sqlTables);
				// No selection, grouping or ordering, so every row of the table is read.
				Cursor			cursorWord = qb.query(dbhelper.myDataBase, sqlSelect, null,null, null, null, null);
				// On an empty table the cursor is already after the last row, and the loop body
				// never runs.
				cursorWord.moveToFirst();
				while (!cursorWord.isAfterLast()) {
					 // Column 1 holds the thumbnail file name and column 2 the full-size one; the
					 // isDownload and name columns are selected but not read.
					 String urlVideoThumb = prefixThumb + cursorWord.getString(1);
					 String urlvideo = prefixOrginal + cursorWord.getString(2);
					 ImageObject io = new ImageObject(urlVideoThumb,urlvideo,"","");
					lstThumb.add(io);
					cursorWord.moveToNext();
				}
				cursorWord.close();
				dbhelper.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		/**
		 * Returns the display width in pixels.
		 */
		public int getScreenWidth() {
	        // Falls back to getWidth and getHeight where Display.getSize is missing and the call
	        // throws NoSuchMethodError; only the width is returned.
	        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
	        final Display display = wm.getDefaultDisplay();
	        Point point = new Point();
	        try {
	        	display.getSize(point);
	        } catch (java.lang.NoSuchMethodError ignore) { // Older device
	            point.x = display.getWidth();
	            point.y = display.getHeight();
	        }
	     
	        return point.x;
	    }
		private void intentViewToBrowser(String str){
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
			startActivity(browserIntent);
		}
		
	
		/**
		 * Loads the data before creating the adapter, which keeps a reference to lstThumb and
		 * reads its size for the row count.
		 */
		private void loadWallpaperData(){
			 getDatabase("pinkfashion.s3db");
	        	       
	        lstThumbView.setAdapter(new GridPhotoAdapter(this, lstThumb, columnWidth,mGridHandler));
	        
			// The cover button is shown once the grid has its adapter.
			btnFBCoverCategory.setVisibility(View.VISIBLE);
		}

	    private Boolean isNetworkConnected()
	    {
			ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE); 

			NetworkInfo ni = cm.getActiveNetworkInfo(); 
			if (ni == null) { 
			// There are no active networks.
			
				return false;
			} else
			return true;
	   }
	    /**
	     * Created as a field, so it binds to the thread constructing the activity and handles
	     * messages there. Message 0 carries the tapped photo's index under "position"; other
	     * message codes are ignored.
	     */
	    Handler mGridHandler = new Handler() {
	        @Override
	            public void handleMessage(Message msg)
	            {
	                switch(msg.what){
	                    case 0:
	                        int position = msg.getData().getInt("position");
	                        
	                    	Intent intent = new Intent(ThumbActivity.this,ImageActivity.class);
	    					// The index points into lstThumb, the same list the adapter was given,
	    					// so it picks the photo that was shown.
	    					intent.putExtra("urlWallpaper", lstThumb.get(position).getDetailPath());
	    					startActivity(intent);
	    					
	                          break;               	                 
                
	                }

	                       
	            }
	    };
	
}
