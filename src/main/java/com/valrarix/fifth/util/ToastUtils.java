/*
 * Shows a short toast with the application context. On the main thread it shows at once; otherwise
 * it is posted to the main looper. A null text shows an empty toast.
 */
package com.valrarix.fifth.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.valrarix.fifth.context.ApplicationData;

/**
 * 提示框，可在任意线程调用
 */
public class ToastUtils {

	public static void showToast(String text) {
		final String msg = text == null ? "" : text;
		if (Looper.myLooper() == Looper.getMainLooper()) {
			Toast.makeText(ApplicationData.context, msg, Toast.LENGTH_SHORT).show();
		} else {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(ApplicationData.context, msg, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
}
