// Stand-in for PhotoView's PhotoViewAttacher: fits the ImageView's picture to the view (centred),
// zooms it with two fingers, and reports a tap on the view as onPhotoTap with the tap's place as
// fractions (0..1) of the shown picture, or of the view while it has no picture.
package uk.co.senab.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener, View.OnClickListener,
		View.OnLayoutChangeListener {

	public interface OnPhotoTapListener {
		void onPhotoTap(View view, float x, float y);
	}

	private final ImageView imageView;
	private final Matrix baseMatrix = new Matrix();
	private final Matrix zoomMatrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private OnPhotoTapListener photoTapListener;
	private float lastX, lastY;
	private boolean scaled;

	public PhotoViewAttacher(ImageView imageView) {
		this.imageView = imageView;
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		imageView.setOnTouchListener(this);
		imageView.setOnClickListener(this);
		imageView.addOnLayoutChangeListener(this);
		scaleDetector = new ScaleGestureDetector(imageView.getContext(),
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
					@Override
					public boolean onScale(ScaleGestureDetector d) {
						scaled = true;
						// Zoom is unbounded here; PhotoView keeps it within its minimum and
						// maximum scale.
						zoomMatrix.postScale(d.getScaleFactor(), d.getScaleFactor(), d.getFocusX(), d.getFocusY());
						apply();
						return true;
					}
				});
		update();
	}

	public void setOnPhotoTapListener(OnPhotoTapListener listener) {
		photoTapListener = listener;
	}

	/** Fits the current picture to the view again, dropping any zoom (the picture or the size changed). */
	public void update() {
		baseMatrix.reset();
		zoomMatrix.reset();
		Drawable d = imageView.getDrawable();
		int w = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
		int h = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
		if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && w > 0 && h > 0)
			baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
					new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
		apply();
	}

	private void apply() {
		Matrix m = new Matrix(baseMatrix);
		m.postConcat(zoomMatrix);
		imageView.setImageMatrix(m);
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
			int oldTop, int oldRight, int oldBottom) {
		if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)
			update();
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			scaled = false;
			lastX = ev.getX();
			lastY = ev.getY();
		}
		scaleDetector.onTouchEvent(ev);
		// Once fingers have zoomed, the gesture is no tap: the view does not see the rest of it.
		return scaled;
	}

	@Override
	public void onClick(View v) {
		if (photoTapListener == null)
			return;
		Drawable d = imageView.getDrawable();
		RectF r = d == null ? new RectF(0, 0, v.getWidth(), v.getHeight())
				: new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		if (d != null) {
			imageView.getImageMatrix().mapRect(r);
			r.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
		}
		float x = r.width() > 0 ? (lastX - r.left) / r.width() : 0;
		float y = r.height() > 0 ? (lastY - r.top) / r.height() : 0;
		// Any tap is reported, also outside the picture or with none; PhotoView reports only taps
		// within the shown picture.
		photoTapListener.onPhotoTap(v, x, y);
	}
}
