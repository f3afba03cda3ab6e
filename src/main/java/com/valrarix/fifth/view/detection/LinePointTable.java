/*
 * Draws an animated chart with one bar and one dot per LineTableEntity, four horizontal grid
 * lines, a date label under each column, and touch highlighting of the label under the finger.
 * init sets things up only for a non-empty list. On the first pre-draw it starts a MyThread that
 * raises arc_y by one every 50 ms. onDraw reads arc_y to grow each bar in turn and to bounce its
 * dot. Touch events store indexX and indexY, which drawDate uses to pick the highlighted label.
 * Layout comes from the PreferenceEntity screen sizes, and the view is made wide enough for every
 * column.
 */
package com.valrarix.fifth.view.detection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.valrarix.fifth.R;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.detection.LineTableEntity;

import java.util.List;

/**
 * 绘制折线图的表格
 */
public class LinePointTable extends View
{
	/**
	 * Scratch rectangle reused for the bars and for the label highlight boxes.
	 */
	RectF				rectf_pillar= new RectF();

	private Paint		paint_Coordinater;
	private Paint		paint_date;
	private Paint		paint_pillar;
	private Paint		paint_select;

	private Paint		paint_rectf_gray;
	private List<LineTableEntity>	score;

	private float		tb, circleRadius, interval_left_right;

	private float		marginLeft, marginBottom, marginHorizonal;
	private int			fineLineColor	= 0xff666666;																														//刻度每个刻度的颜色
	private int			blueLineColor	= 0xff00ffff;
	private int			coordinaterColor= 0xffdcdcdc;

	private int			NormalColor		= 0xff4aba53;

	private int			WarningColor	= 0xfffdc746;
	private int			Dangerolor		= 0xffe85d6b;

	/**
	 * arc_y is the animation step written by MyThread; score_num is how many steps it runs.
	 */
	private int			arc_y = 0,score_num=0;

	private int			screenWidth		= PreferenceEntity.screenWidth;
	private int			screenHeight	= PreferenceEntity.screenHeight;

	/**
	 * XLength is the width that all columns need; dataSize is how many units the three grid
	 * spacings are split into.
	 */
	public int			XLength			= 0, dataSize;
	public float		indexX			= 0;
	public float		indexY			= 0;

	public LinePointTable(Context context, List<LineTableEntity> score)
	{
		super(context);
		init(score);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			float x = event.getX();
			float y = event.getY();
			// The touch position is kept and the view is redrawn; drawDate tests it against each
			// label box.
			indexX = x;
			indexY = y;
			invalidate();
			System.out.println("x:" + x + ",y:" + y);
			break;
		default:
			break;

		}
		return super.onTouchEvent(event);
	}

	public void init(List<LineTableEntity> score)
	{
		// With a null or empty list nothing is set up, onDraw draws nothing, and onMeasure falls
		// back to the screen width because XLength stays 0.
		if (score != null && score.size() != 0)
		{
			this.score = score;
			// The extra 10 steps let the last column finish. Its bar is full 5 steps after it
			// starts, and its dot settles at step size + 9.
			score_num=score.size() + 10;
			tb = getResources().getDimension(R.dimen.detection_10);
			circleRadius = screenWidth * 0.01f;
			marginLeft = screenWidth * 0.09f;
			marginBottom = screenHeight * 0.029f;
			// Spacing between grid lines, taken from the screen height.
			marginHorizonal = screenHeight * 0.078f;
			// Horizontal distance between columns.
			interval_left_right = screenWidth * 0.132f;
			dataSize = 75; // 分多少等份

			// At screenWidth 1080 with 10 entries this is 97.2 + 142.56 × 10 = 1522 px, wider than
			// the screen.
			XLength = (int) (marginLeft + interval_left_right * score.size());
			paint_date = new Paint();
			paint_date.setStrokeWidth(tb * 0.1f);
			paint_date.setTextSize(tb * 1.2f);
			paint_date.setColor(fineLineColor);
			paint_date.setTextAlign(Paint.Align.CENTER);

			paint_rectf_gray = new Paint();
			paint_rectf_gray.setStrokeWidth(tb * 0.1f);
			paint_rectf_gray.setColor(0xffff0000);
			paint_rectf_gray.setStyle(Paint.Style.FILL);
			paint_rectf_gray.setAntiAlias(true);

			paint_pillar = new Paint();
			paint_pillar.setStrokeWidth(tb * 0.1f);
			paint_pillar.setColor(blueLineColor);
			paint_pillar.setStyle(Paint.Style.FILL);
			paint_pillar.setAntiAlias(true);
			paint_pillar.setStrokeJoin(Paint.Join.MITER);
			paint_pillar.setStrokeCap(Paint.Cap.SQUARE);

			paint_select = new Paint();
			paint_select.setStrokeWidth(tb * 0.1f);
			paint_select.setColor(0x5000ffff);
			paint_select.setStyle(Paint.Style.FILL);
			paint_select.setAntiAlias(true);
			paint_select.setStrokeJoin(Paint.Join.MITER);
			paint_select.setStrokeCap(Paint.Cap.SQUARE);

			paint_Coordinater = new Paint();
			paint_Coordinater.setStrokeWidth(1);
			paint_Coordinater.setColor(coordinaterColor);
			paint_Coordinater.setStyle(Paint.Style.FILL);
			paint_Coordinater.setAntiAlias(true);
			paint_Coordinater.setStrokeJoin(Paint.Join.MITER);
			paint_Coordinater.setStrokeCap(Paint.Cap.SQUARE);

			getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
			{
				@Override
				public boolean onPreDraw()
				{

					// Creating MyThread starts it. Only one thread starts, since the listener
					// removes itself, and returning false cancels this draw pass.
					new MyThread();// 开启新线程

					getViewTreeObserver().removeOnPreDrawListener(this);
					return false;
				}
			});
		}
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if (score != null && score.size() != 0)
		{
			canvas.drawColor(0xffd3cdd3); // 画背景颜色
			// Small marker at the left margin that follows the y of the touch.
			canvas.drawCircle(marginLeft, indexY, 10.0f, paint_date);
			drawCoordinateLine(canvas);
			drawDate(canvas);
			drawRectf(canvas);
			drawPoint(canvas);
		}
	}

	public void drawCoordinateLine(Canvas canvas)
	{
		// Base line marginBottom above the bottom edge, then three more lines, each
		// marginHorizonal higher.
		canvas.drawLine(0, getHeight() - marginBottom, getWidth(), getHeight() - marginBottom, paint_Coordinater);

		canvas.drawLine(0, getHeight() - (marginBottom + marginHorizonal), getWidth(), getHeight() - (marginBottom + marginHorizonal), paint_Coordinater);

		canvas.drawLine(0, getHeight() - (marginBottom + 2 * marginHorizonal), getWidth(), getHeight() - (marginBottom + 2 * marginHorizonal), paint_Coordinater);

		canvas.drawLine(0, getHeight() - (marginBottom + 3 * marginHorizonal), getWidth(), getHeight() - (marginBottom + 3 * marginHorizonal), paint_Coordinater);
	}

	public void drawRectf(Canvas c)
	{
		float y = 0;
		for (int i = 0; i < score.size(); i++)
		{
			// Column i appears at step i + 1 and grows for five steps: the height factor is arc_y
			// - i, capped at 5.
			if (arc_y >= (i + 1))
			{
				if (arc_y - i > 5)
				{
					// Full height is score × 3 × marginHorizonal / 75 × 5, which is score ×
					// marginHorizonal / 5. A score of 5 reaches the first grid line, 10 the second
					// and 15 the third.
					y = (score.get(i).score) * ((3 * marginHorizonal / dataSize)) * 5;
				}else
				{
					y = (score.get(i).score) * ((3 * marginHorizonal / dataSize)) * (arc_y - i);
				}
				// Same colour bands as drawPoint: up to 5, above 5 up to 10, and above 10.
				if (score.get(i).score <= 5)
				{
					paint_pillar.setColor(NormalColor);
				}else if (score.get(i).score > 5 && score.get(i).score <= 10)
				{
					paint_pillar.setColor(WarningColor);
				}else
				{
					paint_pillar.setColor(Dangerolor);
				}
				// A bar circleRadius wide, centred on the column's x, standing on the base line.
				rectf_pillar.set(marginLeft + interval_left_right * i - circleRadius / 2, getHeight() - y - marginBottom,
						marginLeft + interval_left_right * i + circleRadius / 2, getHeight() - marginBottom);
				c.drawRoundRect(rectf_pillar, 0, 0, paint_pillar);
				c.save();
			}

		}
	}

	public void drawPoint(Canvas c)
	{
		float y = 0;
		for (int i = 0; i < score.size(); i++)
		{
			// A dot appears once its bar is full (step i + 5). For steps i + 5 to i + 9 it is
			// lifted 25, 30, 35, 30 and 25 px, then rests on the bar top.
			if (arc_y - i >= 5)
			{
				if ((arc_y - i == 5) || (arc_y - i == 6) || (arc_y - i == 7))
				{
					y = (score.get(i).score) * ((3 * marginHorizonal / dataSize)) * 5 + (arc_y - i) * 5;
				}else if ((arc_y - i == 8))
				{
					y = (score.get(i).score) * ((3 * marginHorizonal / dataSize)) * 5 + (arc_y - i - 2) * 5;
				}else if ((arc_y - i == 9))
				{
					y = (score.get(i).score) * ((3 * marginHorizonal / dataSize)) * 5 + (arc_y - i - 4) * 5;
				}else
				{
					y = (score.get(i).score) * ((3 * marginHorizonal / dataSize)) * 5;
				}

				if (score.get(i).score <= 5)
				{
					paint_rectf_gray.setColor(NormalColor);
				}else if (score.get(i).score > 5 && score.get(i).score <= 10)
				{
					paint_rectf_gray.setColor(WarningColor);
				}else
				{
					paint_rectf_gray.setColor(Dangerolor);
				}
				// The centre is one radius above the bar top, so the dot sits on the bar.
				c.drawCircle(marginLeft + interval_left_right * i, getHeight() - (circleRadius + y + marginBottom), circleRadius, paint_rectf_gray);
				c.save();
			}
		}
	}

	public void drawDate(Canvas canvas)
	{
		for (int i = 0; i < score.size(); i++)
		{
			String date = score.get(i).date;
			// If any date is longer than 3 characters, the text size drops to tb. It stays there
			// for later draws because the paint is never reset.
			if (date.length() > 3)
			{
				paint_date.setTextSize(tb * 1.0f);
				break;
			}
		}
		for (int i = 0; i < score.size(); i++)
		{
			String date = score.get(i).date;
			float textWidth = paint_date.measureText(date);
			// Each label is centred under its column, with its baseline 10 px above the bottom.
			canvas.drawText(date, marginLeft + interval_left_right * i, getHeight() - 10, paint_date);
			// Highlight box: the label width plus 0.006 of the screen width on each side, from tb
			// × 1.2 above the baseline down to the bottom edge.
			rectf_pillar.set(marginLeft - textWidth / 2 + interval_left_right * i - screenWidth * 0.006f, getHeight() - 10 - tb * 1.2f, marginLeft + interval_left_right * i + textWidth / 2 + screenWidth * 0.006f, getHeight());
			// 不大于选择的区域，能抬起弹回去。大于选择区域能选择
			if (indexY > (getHeight() - 10 - tb * 1.2f))
			{
				// The highlight needs both the touch y inside the label band and the touch x
				// inside this label's box; otherwise the box is drawn with a zero-alpha colour.
				if (indexX > (marginLeft - textWidth / 2 + interval_left_right * i - screenWidth * 0.006f)
						&& indexX < (marginLeft + interval_left_right * i + textWidth / 2 + screenWidth * 0.006f))
				{
					paint_select.setColor(0x5000ffff);
				} else
				{
					paint_select.setColor(0x00000000);
				}
			}else
			{
				paint_select.setColor(0x00000000);
			}
			canvas.drawRoundRect(rectf_pillar, 5, 5, paint_select);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Width is XLength or the screen width, whichever is larger; height is 0.352 of the screen
		// height. The incoming measure specs are not used.
		if (XLength > screenWidth)
		{
			setMeasuredDimension(XLength, (int) (screenHeight * 0.352f));
		}else
		{
			setMeasuredDimension(screenWidth, (int) (screenHeight * 0.352f));
		}
	}

	class MyThread implements Runnable
	{
		/**
		 * Steps taken so far; the loop ends when this reaches score_num.
		 */
		int				count;

		/**
		 * State 0 waits 200 ms once; state 1 ticks every 50 ms.
		 */
		private int		statek;
		private Thread	thread	= new Thread(this); // 声明一个线程

		public MyThread()
		{// 线程类的构造方法
			thread.start(); // 启动线程，调用线程的run()方法
		}

		@Override
		public void run()
		{
			// Runs off the UI thread, and postInvalidate hands each redraw to the UI thread. With
			// 10 entries the run takes about 200 + 20 × 50 = 1200 ms.
			do
			{

				switch (statek)
				{
				case 0:
					try
					{
						// An interrupt here leaves statek at 0, so the 200 ms wait repeats.
						Thread.sleep(200);
						statek = 1;
					} catch (InterruptedException e1)
					{
					}

					break;
				case 1:
					try
					{
						Thread.sleep(50);
						arc_y = arc_y + 1;
						count++;
						postInvalidate();
					} catch (InterruptedException e)
					{
						e.printStackTrace();
					}
					break;
				}

			} while (count < score_num);
		}
	}

}
