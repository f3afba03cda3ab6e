/*
 * Draws its image clipped to the largest centred circle, with up to two concentric stroke rings
 * around it. onDraw strokes the outer ring, then the inner one, each shrinking the radius by the
 * border thickness. It then clips the normal ImageView drawing to what remains.
 */
package com.valrarix.fifth.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.valrarix.fifth.R;

/**
 * 圆形图片，可带内、外两圈边框（border_thickness 宽，颜色为 0 的一圈不画）
 */
public class RoundImageView extends ImageView {
	private final int mBorderThickness;
	private final int mBorderInsideColor;
	private final int mBorderOutsideColor;
	private final Path mPath = new Path();
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attributes are read once here and stay fixed for the view's lifetime; they default to no
		// thickness and no colour.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.roundedimageview);
		mBorderThickness = a.getDimensionPixelSize(R.styleable.roundedimageview_border_thickness, 0);
		mBorderInsideColor = a.getColor(R.styleable.roundedimageview_border_inside_color, 0);
		mBorderOutsideColor = a.getColor(R.styleable.roundedimageview_border_outside_color, 0);
		a.recycle();
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(mBorderThickness);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Example: a 200x160 view with thickness 10 and both colours gives radius 80. The outer
		// ring is drawn at 75 and the inner at 65, and the image is clipped to 60.
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		float radius = Math.min(cx, cy);
		if (mBorderOutsideColor != 0) {
			mPaint.setColor(mBorderOutsideColor);
			// The stroke is centred on the circle, so insetting by half the thickness keeps the
			// ring inside the radius.
			canvas.drawCircle(cx, cy, radius - mBorderThickness / 2f, mPaint);
			radius -= mBorderThickness;
		}
		if (mBorderInsideColor != 0) {
			mPaint.setColor(mBorderInsideColor);
			canvas.drawCircle(cx, cy, radius - mBorderThickness / 2f, mPaint);
			radius -= mBorderThickness;
		}
		mPath.reset();
		mPath.addCircle(cx, cy, radius, Path.Direction.CW);
		// save and restore keep the clip from leaking into later drawing on this canvas.
		canvas.save();
		canvas.clipPath(mPath);
		super.onDraw(canvas);
		canvas.restore();
	}
}
