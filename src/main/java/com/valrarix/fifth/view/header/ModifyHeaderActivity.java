/*
 * Lets the user take a photo or pick one from the gallery, and returns a local file path under
 * intent_photo_uri with result code 200; cancelling returns 300. Camera shots are written straight
 * to a path from FileIOUtil, and gallery picks are copied from their content URI into such a file.
 * With is_tailor, which defaults to true, the image is turned upright and cropped to a centred
 * square saved through BitmapUtils.getImg. An empty path means failure: the caller still gets 200
 * with "" after a toast.
 */
package com.valrarix.fifth.view.header;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.valrarix.fifth.R;
import com.valrarix.fifth.util.BitmapUtils;
import com.valrarix.fifth.util.FileIOUtil;
import com.valrarix.fifth.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照或从相册选图，返回图片文件路径（200，intent_photo_uri），取消返回 300
 */
public class ModifyHeaderActivity extends ModifyHeaderBaseActivity {
	/**
	 * Request codes that tell onActivityResult which source answered.
	 */
	private static final int REQUEST_CAMERA = 1;
	private static final int REQUEST_GALLERY = 2;
	/** 是否裁剪成正方形（头像） */
	private boolean isTailor;
	/** 拍照保存的文件 */
	private String cameraPath;

	public ModifyHeaderActivity() {
		super(R.layout.activity_modify_user_photo);
		TAG = getClass().getName();
	}

	@Override
	protected void initHead() {
		super.initHead();
		// Without the extra, intentTitle keeps the base class's value.
		if (getIntent().getStringExtra("intent_title") != null) {
			intentTitle = getIntent().getStringExtra("intent_title");
		}
		isTailor = getIntent().getBooleanExtra("is_tailor", true);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.iv_photograph:// 拍照
			// The path is chosen and its folder created before launching, because the camera
			// writes into the EXTRA_OUTPUT file itself.
			cameraPath = FileIOUtil.GetInstance().getFilePathAndName();
			FileIOUtil.GetInstance().onFolderAnalysis(cameraPath);
			Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraPath)));
			startActivityForResult(camera, REQUEST_CAMERA);
			break;
		case R.id.iv_selectphoto:// 相册
			Intent gallery = new Intent(Intent.ACTION_PICK);
			gallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			startActivityForResult(gallery, REQUEST_GALLERY);
			break;
		case R.id.iv_photo_cancel:// 取消
			setResult(300);
			finish();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK, including cancelling the camera or gallery, ends with
		// 300.
		if (resultCode != RESULT_OK) {
			setResult(300);
			finish();
			return;
		}
		// The camera's image is already at cameraPath; the gallery returns a content URI in data
		// that is copied to a file first.
		String path = requestCode == REQUEST_CAMERA ? cameraPath : copyToFile(data.getData());
		// Cropping is skipped once a step has already failed with "".
		if (isTailor && !path.equals("")) {
			path = tailor(path);
		}
		if (path.equals("")) {
			ToastUtils.showToast("图片选择失败，请重新选择！");
		}
		Intent intent = new Intent();
		intent.putExtra("intent_photo_uri", path);
		setResult(200, intent);
		finish();
	}

	/**
	 * 把相册返回的图片复制成本地文件，返回路径；失败返回 ""
	 */
	private String copyToFile(Uri uri) {
		String path = FileIOUtil.GetInstance().getFilePathAndName();
		FileIOUtil.GetInstance().onFolderAnalysis(path);
		try {
			InputStream in = getContentResolver().openInputStream(uri);
			OutputStream out = new FileOutputStream(path);
			byte[] buffer = new byte[8192];
			int len;
			// Copies in 8 KB chunks until read returns 0 or -1; any exception gives "".
			while ((len = in.read(buffer)) > 0) {
				out.write(buffer, 0, len);
			}
			out.close();
			in.close();
			return path;
		} catch (Exception e) {
			LOG("copy image failed: " + e);
			return "";
		}
	}

	/**
	 * 裁剪成居中的正方形（按拍摄方向转正），返回新文件路径；读不出图片返回 ""
	 */
	private String tailor(String path) {
		// Decoding against 480x480 keeps both sides at least 480 before cropping when the source
		// is that large.
		Bitmap bitmap = BitmapUtils.decodeUpright(path, 480, 480);
		if (bitmap == null) {
			return "";
		}
		// Example: 960x720 gives side 720 and offsets (120, 0), taking the middle square.
		int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
		return BitmapUtils.getImg(Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
				(bitmap.getHeight() - side) / 2, side, side));
	}
}
