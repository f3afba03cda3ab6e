/*
 * Builds Universal Image Loader display options in which one drawable is shown while loading, for
 * an empty URI and on failure, with memory and disk caching, exact stretched scaling and RGB_565
 * bitmaps; the type argument only chooses how the bitmap's corners are rounded.
 */
package com.valrarix.fifth.util.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class ImageLoaderUtils {
	
	/**
	 * Type 1 rounds corners with radius 15, type 2 with radius 120, and any other value shows the
	 * bitmap unrounded. The new Handler binds to the calling thread's Looper, so this must be
	 * called on a thread that has one, such as the main thread.
	 */
	public static DisplayImageOptions setImageOptionsLoadImg(Drawable drawable,int type){//1：圆角15;2:圆角120;其他：无圆角
		DisplayImageOptions options;
		if(type == 1){
			// The second displayer call replaces the SimpleBitmapDisplayer set just before it, so
			// the rounded displayer is the one used.
			options = new DisplayImageOptions.Builder()
			.cacheInMemory()
			.cacheOnDisc()
			.showImageOnLoading(drawable)
			.showImageForEmptyUri(drawable)
			.showImageOnFail(drawable)
			.resetViewBeforeLoading(false)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(false)
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new SimpleBitmapDisplayer())
			.displayer(new RoundedBitmapDisplayer(15))
			.handler(new Handler()).build(); 
		}else if(type == 2){
			options = new DisplayImageOptions.Builder()
			.cacheInMemory()
			.cacheOnDisc()
			.showImageOnLoading(drawable)
			.showImageForEmptyUri(drawable)
			.showImageOnFail(drawable)
			.resetViewBeforeLoading(false)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(false)
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new SimpleBitmapDisplayer())
			.displayer(new RoundedBitmapDisplayer(120))
			.handler(new Handler()).build(); 
		}else{
			 options = new DisplayImageOptions.Builder()
			.cacheInMemory()
			.cacheOnDisc()
			.showImageOnLoading(drawable)
			.showImageForEmptyUri(drawable)
			.showImageOnFail(drawable)
			.resetViewBeforeLoading(false)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(false)
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new SimpleBitmapDisplayer())
			.handler(new Handler()).build(); 
		}
		return options;
	}
	
}
