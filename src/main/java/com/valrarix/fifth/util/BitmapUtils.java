/*
 * Decodes images at reduced size, turns them upright from their Exif orientation and writes JPEGs
 * as new files in the app cache dir. decodeUpright is the shared path: a bounds-only decode feeds
 * calculateInSampleSize, the real decode uses that factor, then readPictureDegree and rotateBitmap
 * fix the orientation. compressImg and getImg both end in save, which signals failure with an
 * empty string.
 */
package com.valrarix.fifth.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.valrarix.fifth.context.ApplicationData;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片压缩、保存、旋转
 */
public class BitmapUtils {

	/**
	 * 按 480x800 缩小、按拍摄方向转正后存为 JPEG，返回新文件路径；读不出图片时返回 ""
	 */
	public static String compressImg(String path) {
		// Quality 80 here, against 100 in getImg.
		Bitmap bitmap = decodeUpright(path, 480, 800);
		return bitmap == null ? "" : save(bitmap, 80);
	}

	/**
	 * 按要求的宽高缩小读出图片，并按拍摄方向转正；读不出图片时返回 null
	 */
	public static Bitmap decodeUpright(String path, int reqWidth, int reqHeight) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// The first pass only fills outWidth and outHeight and allocates no pixels.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		opts.inSampleSize = calculateInSampleSize(opts, reqWidth, reqHeight);
		opts.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
		// The Exif angle is read from the same file path after decoding.
		return bitmap == null ? null : rotateBitmap(bitmap, readPictureDegree(path));
	}

	/**
	 * 把图片存为 JPEG，返回文件路径
	 */
	public static String getImg(Bitmap bitmap) {
		return save(bitmap, 100);
	}

	private static String save(Bitmap bitmap, int quality) {
		try {
			// Each call makes a new uniquely named img_*.jpg in the cache dir.
			File file = File.createTempFile("img_", ".jpg", ApplicationData.context.getCacheDir());
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
			out.flush();
			out.close();
			return file.getPath();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 缩放比例（2 的幂），使图片宽高不小于要求的宽高
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
			int reqHeight) {
		int inSampleSize = 1;
		int halfWidth = options.outWidth / 2;
		int halfHeight = options.outHeight / 2;
		// Doubles while both halves still cover the request. Example: 3000x4000 for 480x800 gives
		// halves 1500x2000, then 2, then 4; at 8, 375 is under 480, so 4 is returned and the
		// decode is 750x1000. Images smaller than twice the request give 1.
		while (halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight) {
			inSampleSize *= 2;
		}
		return inSampleSize;
	}

	/**
	 * 读取图片的旋转角度（Exif 方向）
	 */
	public static int readPictureDegree(String path) {
		try {
			// A missing tag counts as ORIENTATION_NORMAL. Mirrored orientations and any read
			// failure also give 0.
			int orientation = new ExifInterface(path).getAttributeInt(
					ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
			}
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 按角度旋转图片
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
		// With 0 the same bitmap is returned, not a copy.
		if (degree == 0) {
			return bitmap;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		// Filtering smooths the rotation; 90 and 270 swap width and height.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
				true);
	}
}
