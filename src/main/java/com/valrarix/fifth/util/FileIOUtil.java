/*
 * Gives out new photo file paths under the app's external Pictures files dir and creates their
 * parent folders. Callers take a path from getFilePathAndName and call onFolderAnalysis on it
 * before writing, as ModifyHeaderActivity does.
 */
package com.valrarix.fifth.util;

import android.os.Environment;

import com.valrarix.fifth.context.ApplicationData;

import java.io.File;

/**
 * 图片文件的存放位置：应用的外部文件目录下的 Pictures
 */
public class FileIOUtil {

	private static FileIOUtil instance;

	/**
	 * Created on first use; the class holds no state, so every instance behaves alike.
	 */
	public static FileIOUtil GetInstance() {
		if (instance == null) {
			instance = new FileIOUtil();
		}
		return instance;
	}

	/**
	 * 外部存储是否已挂载
	 */
	public static boolean getExistStorage() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * 新的图片文件路径（以时间命名）
	 */
	public String getFilePathAndName() {
		File folder = ApplicationData.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		// The name is the current millisecond time, e.g. IMG_1700000000000.jpg.
		return new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg").getPath();
	}

	/**
	 * 建好文件路径所在的各级文件夹
	 */
	public boolean onFolderAnalysis(String filePath) {
		File folder = new File(filePath).getParentFile();
		// true if the folder already existed or mkdirs created it.
		return folder.exists() || folder.mkdirs();
	}
}
