/*
 * Draws a circular gauge: a full ring track, twelve tick marks, a progress arc that sweeps
 * clockwise from twelve o'clock by arc_y degrees, and a pointer bitmap turned to the end of that
 * arc. init computes every size once, from styled fractions times PreferenceEntity.screenWidth, so
 * that value must be set before the view is built. arc_y is the only animated state. startAni sets
 * it once from a percentage on the next pre-draw. startAnis starts, stops or resets a loop on
 * mHandler that adds 3 degrees every 10 ms. close releases the pointer bitmap and the loop
 * runnable, after which the loop cannot be restarted.
 */
package com.valrarix.fifth.view.detection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.valrarix.fifth.R;
import com.valrarix.fifth.context.PreferenceEntity;

public class DetectionData extends View
{
	

	/**
	 * Built with no Looper argument, so it posts to the looper of the thread that constructs the
	 * view; runnable2 runs there.
	 */
	Handler	mHandler		= new Handler()
									{
										public void handleMessage(Message msg)
										{
											int start = msg.what;

										}

	};

	private int			blackColor	= 0x70000000;

	private int			whiteColor	= 0xddffffff;
	public float		mTikeWidth;							//刻度的宽度
	private float		circleWidth;						// 底盘圆覆盖范围的宽度
	private float		circlestart;						// 底盘圆开始的位置
	private float		pointWidth;							// 指针的宽度占了的矩形
	private RectF		rectf_c1;

	private RectF		rectf_c2;
	private Paint		paint_line;
	private Paint		paint_scale;
	private Paint		paint_back;
	private Paint		paint_bitmap;
	Bitmap				pointBitmap;						// 转折的指针picture

	private float		tb;
	private int			scores;
	int					width_point, height_point;
	/**
	 * Sweep of the progress arc and rotation of the pointer, in degrees clockwise from twelve
	 * o'clock; 360 is a full circle.
	 */
	private float		arc_y		= 0;
	public int			type		= 0;
	private int			mTikeCount	= 12;						// 刻度的数量
	private int			screenWidth;

	public DetectionData(Context context)
	{
		this(context, null);
	}

	public DetectionData(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setDetectionData(context, attrs);
	}

	public DetectionData(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		setDetectionData(context, attrs);
	}

	public void setDetectionData(Context context, AttributeSet attrs)
	{
		TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ble_detection);
		// Both values are fractions of the screen width at this point; init multiplies them into
		// pixels, so init must run only once per instance.
		circleWidth = t.getFloat(R.styleable.ble_detection_circle_width, 0.465f);		// 改变屏幕的宽度占比
		circlestart = t.getFloat(R.styleable.ble_detection_circle_start, 0.025f);			// 改变屏幕的宽度占比

		init();

	}

	public void init()
	{
		/* 所有的参数的传递完後之後要进行的计算  */
		screenWidth = PreferenceEntity.screenWidth;
		// With screenWidth 1080, circleWidth becomes 502.2 px and circlestart 27 px, so the ring
		// box spans 27 to 502.2 with centre 264.6 and radius 237.6.
		circleWidth = screenWidth * circleWidth;
		circlestart = screenWidth * circlestart;
		pointWidth = screenWidth * 0.016f;
		tb = getResources().getDimension(R.dimen.detection_10);

		/* 底盘圓的字体画笔的背景颜色 */
		paint_back = new Paint();
		paint_back.setAntiAlias(true);																				// 使画笔间的过渡平滑
		paint_back.setColor(0xff218ae4);
		paint_back.setStrokeWidth(0.112f * (float) screenWidth);
		paint_back.setStyle(Paint.Style.FILL);
		paint_back.setTextSize(tb * 2.5f);
		paint_back.setTextAlign(Paint.Align.CENTER);

		/* 圆弧中间的 */
		paint_line = new Paint();
		paint_line.setAntiAlias(true); // 使画笔间的过渡平滑
		paint_line.setColor(0xff5bd0f6);
		paint_line.setStrokeWidth(screenWidth * 0.0028F); // 画笔的宽度
		paint_line.setTextSize(tb * 6f);
		paint_line.setTextAlign(Paint.Align.CENTER);
		paint_line.setStyle(Paint.Style.STROKE);

		/* 圆刻度的画笔 */
		paint_scale = new Paint();
		paint_scale.setAntiAlias(true);
		paint_scale.setStrokeWidth(screenWidth * 0.0028F);
		paint_scale.setColor(0xff1c8aeb);
		paint_scale.setStyle(Paint.Style.FILL);

		/* 指针图片的画笔 */
		paint_bitmap = new Paint();
		paint_bitmap.setShadowLayer(5.0f, 30.0f, 30.0f, Color.GREEN);																// 半径，x方向，y方向，颜色
		pointBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.iv_detection_point); // 读取照片
		width_point = pointBitmap.getWidth();
		height_point = pointBitmap.getHeight();

		// Scales the pointer image to a square of 0.031 of the screen width, 33 px at 1080; a 66
		// px source gets a scale of 0.5.
		int newWidth_point = (int) (screenWidth * 0.031f);
		int newHeight_point = (int) (screenWidth * 0.031f);
		float scaleWidth_point = ((float) newWidth_point) / width_point;
		float scaleHeight_point = ((float) newHeight_point) / height_point;
		// /** 构建图片转变使用的矩阵 */
		Matrix matrix_point = new Matrix();
		matrix_point.postScale(scaleWidth_point, scaleHeight_point);

		// Replaces the decoded full-size image with the scaled copy.
		pointBitmap = Bitmap.createBitmap(pointBitmap, 0, 0, width_point, height_point, matrix_point, true);

		width_point = pointBitmap.getWidth();
		height_point = pointBitmap.getHeight();

		rectf_c1 = new RectF();
		// circleWidth is used as the right and bottom coordinate, not as a width.
		rectf_c1.set(circlestart, circlestart, circleWidth, circleWidth); // 画笔要画的区域

	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		// Tick length, 0.008 of the screen width (8.64 px at 1080).
		mTikeWidth = 0.008f * screenWidth;
		// paint_line is shared by the track and the progress arc, so its colour is set before each
		// of the two arcs.
		paint_line.setColor(0xfface3f6); // 刻度的颜色
		// 画刻度的
		canvas.drawArc(rectf_c1, -90.0f, 360f, false, paint_line);

		// 画刻度线里面的
		canvas.save();
		// circlestart/2 + circleWidth/2 is the centre of rectf_c1 on both axes, so the rotations
		// below turn about the ring's centre.
		canvas.translate(circlestart / 2 + circleWidth / 2, circlestart / 2 + circleWidth / 2);

		// 偏移到圆点
		float rAngle = 360.0f / (float) mTikeCount;
		// // 每次旋转的角度
		for (int i = 0; i < mTikeCount; ++i)
		{
			canvas.rotate(rAngle);
			// Each tick starts at a distance from the centre equal to the centre's own offset
			// (264.6 px at 1080) and runs mTikeWidth toward it. Rotating before each draw puts the
			// 12 ticks 30 degrees apart, with the last one at twelve o'clock.
			canvas.drawLine(0, -(circlestart / 2 + circleWidth / 2), 0, -(circlestart / 2 + circleWidth / 2) + mTikeWidth, paint_scale);
		} // 画12条线
		canvas.restore();

		// 画指针部分的图像-以下是常规的角度
		paint_line.setColor(0xff1a85de); // 刻度的颜色
		// Drawn after the track so the progress colour lies on top of it.
		canvas.drawArc(rectf_c1, -90.0f, arc_y, false, paint_line);

		// 画完跑过的区域之後，就开始画指针了
		canvas.save();
		canvas.translate(circlestart / 2 + circleWidth / 2, circlestart / 2 + circleWidth / 2); // 偏移到圆点

		canvas.save();
		canvas.rotate(arc_y); // 画笔整体旋转; // 改变指针的角度
		try
		{

			// After rotating by arc_y, the top-left of the bitmap sits pointWidth left of the
			// centre line and pointWidth beyond the ring radius. At 1080 that is (-17.28, -254.88)
			// for a 33 px image, which centres it on the 237.6 px ring.
			canvas.drawBitmap(pointBitmap, -pointWidth, -((circleWidth - circlestart) / 2 + pointWidth), null);
		} catch (Exception e)
		{
		}

		canvas.restore();
	}

	
	public int			pb;
	/**
	 * pb is a percentage: 50 gives arc_y = 180, half the ring. The value is applied on the next
	 * pre-draw pass, not at once.
	 */
	public void startAni(final int pb)
	{
		this.pb = pb;
		getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
		{
			@Override
			public boolean onPreDraw()
			{

				arc_y = (float) pb * 3.6f;
				
				System.out.println("arc_y:"+arc_y);
				postInvalidate();
				
				// The listener removes itself so it fires once. Returning false cancels the
				// current draw pass, and postInvalidate schedules one that uses the new arc_y.
				getViewTreeObserver().removeOnPreDrawListener(this);
				return false;
			}
		});//开始执行绘图线程
	}
	
	
	Runnable	runnable2	= new Runnable()
							{
								@Override
								public void run()
								{
									// count is the stop flag set by startAnis(1); at 1 the
									// runnable stops reposting itself. A full turn takes 120
									// passes of 3 degrees, about 1.2 s plus drawing time.
									if (count != 1)
									{
										try
										{
											arc_y = arc_y + 3;
											postInvalidate();
										} catch (Exception e)
										{
											e.printStackTrace();
										}
										mHandler.postDelayed(this, 10);
									}
								}
							};

	public void startAnis(int i)
	{
		if (i == 0)
		{
			// Removes any pending pass first, so a second start does not run two loops.
			mHandler.removeCallbacks(runnable2);
			getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
			{
				@Override
				public boolean onPreDraw()
				{
					// Clearing count re-arms a loop that startAnis(1) stopped; the first pass runs
					// 200 ms later.
					count = 0;
					mHandler.postDelayed(runnable2, 200);
					getViewTreeObserver().removeOnPreDrawListener(this);
					return false;
				}
			});
		}else if (i == 1)
		{
			count = 1;
		}else if (i == 2)
		{
			arc_y = 0;
			// Mode 2 puts the pointer back at twelve o'clock before releasing resources.
			close();
		}

	}
	
	int				count = 0;

	public void close()
	{
		// Both fields are nulled after release, so a second call does nothing.
		if (runnable2 != null)
		{
			mHandler.removeCallbacks(runnable2);
			runnable2 = null;
		}
		if (pointBitmap != null)
		{
			pointBitmap.recycle();
			pointBitmap = null;
		}
	}

	/**
	 * Uses default measurement; drawing coordinates come from the screen width, not from the
	 * measured size.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
