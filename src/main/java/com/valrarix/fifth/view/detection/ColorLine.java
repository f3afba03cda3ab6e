/*
 * Draws a horizontally scrollable curve chart. init scales margins and spacing from the stored
 * screen size, sizes the view and sets up the paints. A one-shot pre-draw listener then starts a
 * background thread that raises arc_y every 100 ms and posts a redraw. Each onDraw paints four
 * grid lines, the date labels under the points, and as many curve segments as arc_y has reached,
 * so the line is revealed left to right. Segments for values above 1 are solid and others dashed,
 * both shaded by a vertical red-yellow-green gradient rebuilt from the current height.
 */
package com.valrarix.fifth.view.detection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.valrarix.fifth.R;
import com.valrarix.fifth.context.PreferenceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 
 * 渐变色折线图
 *
 */
public class ColorLine extends View {
	/**
	 * Animation step counter shared with the background thread; segment i is drawn only once it
	 * reaches i + 1, and nothing here resets it.
	 */
	private int arc_y = 0;
	/**
	 * Index of the first nonzero entry, as found by delZero.
	 */
	private int time_index;

	private float marginHorizonal;
	private float marginLeft;
	private float marginBottom;
	private float interval_left_right;// 点与点之间的距离
	private float dotted_text;// 大刻度的刻度值
	private int screenWidth = PreferenceEntity.screenWidth;
	private int screenHeight = PreferenceEntity.screenHeight;
	private float tb;

	public int XLength = 0;
	private Paint paint_date;
	private Paint paint_Coordinater;
	private Paint paint_brokenLine;
	private Paint paint_imaginaryLine;
	Path path_basi;
	float cXNormal;
	float cYNormal;
	private int fineLineColor = 0xFF666666;
	private int coordinaterColor = 0xffdcdcdc;

	private List<String> timeList;
	private List<Float> milliliter;
	private static final int[] SECTION_COLORS = { Color.RED, Color.YELLOW,
			Color.GREEN };

	public float getDotted_text() {
		return dotted_text;
	}

	public void setDotted_text(float dotted_text) {
		this.dotted_text = dotted_text;
	}

	/**
	 * On a fresh view a null or empty list leaves the paints unset, and onDraw then returns early
	 * because the value list stays null. On a 1080 x 1920 screen the points start at x = 97.2 and
	 * sit 142.56 px apart, so seven values give XLength = 97.2 + 997.92, truncated to 1095.
	 */
	public void init(List<Float> milliliterList) {
		if (milliliterList == null || milliliterList.size() == 0)
			return;
		milliliter = milliliterList;
		tb=getResources().getDimension(R.dimen.detection_10);
		marginLeft = screenWidth * 0.09f;
		marginBottom = screenHeight * 0.028f;
		marginHorizonal = screenHeight * 0.078f;
		interval_left_right = screenWidth * 0.132f;
		XLength=(int) (marginLeft + interval_left_right
				* milliliter.size());

		paint_date = new Paint();
		paint_date.setStrokeWidth(tb*0.1f);
		paint_date.setTextSize(tb*1.2f);
		paint_date.setColor(fineLineColor);
		paint_date.setTextAlign(Paint.Align.CENTER);

		paint_Coordinater = new Paint();
		paint_Coordinater.setStrokeWidth(1);
		paint_Coordinater.setColor(coordinaterColor);
		paint_Coordinater.setStyle(Paint.Style.FILL);
		paint_Coordinater.setAntiAlias(true);
		paint_Coordinater.setStrokeJoin(Paint.Join.MITER);
		paint_Coordinater.setStrokeCap(Paint.Cap.SQUARE);

		paint_brokenLine = new Paint();
		paint_brokenLine.setStyle(Paint.Style.STROKE);
		paint_brokenLine.setAntiAlias(true);
		paint_brokenLine.setStrokeWidth(4);

		paint_imaginaryLine = new Paint();
		paint_imaginaryLine.setStyle(Paint.Style.STROKE);
		paint_imaginaryLine.setAntiAlias(true);
		paint_imaginaryLine.setStrokeWidth(4);
		//直列点虚线样式
		PathEffect effects = new DashPathEffect(new float[] { tb*0.3f, tb*0.3f, tb*0.3f, tb*0.3f }, tb*0.1f);
		paint_imaginaryLine.setPathEffect(effects);
		setLayoutParams(new ViewGroup.LayoutParams(
				(int) (this.milliliter.size() * interval_left_right),
				ViewGroup.LayoutParams.MATCH_PARENT));
		// Returning false cancels this draw pass, and removing the listener inside it keeps the
		// animation thread from being started again on later passes.
		getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {
					public boolean onPreDraw() {
						new thread();
						getViewTreeObserver().removeOnPreDrawListener(this);
						return false;
					}
				});
	}
	/**
	 * 构造函数
	 * @param context
	 * @param milliliterList 各点的数值
	 * @param timeList x轴上显示的日期
	 */
	public ColorLine(Context context,List<Float> milliliterList,List<String> timeList) {
		super(context);
		this.timeList = timeList;
		init(milliliterList);
	}



	@Override
	protected void onDraw(Canvas canvas) {
		if(milliliter == null || milliliter.size() == 0){
			return;
		}
		// Colour stops lie at 0, 0.7 and 0.8 of the span from the top to the baseline: red at the
		// top, yellow at 70 percent, and green from 80 percent down.
		LinearGradient mLinearGradient = new LinearGradient(0, 0, 0, this.getHeight()-marginBottom,SECTION_COLORS, new float[] { 0, 0.7f, 0.8f }, Shader.TileMode.MIRROR);
		paint_brokenLine.setShader(mLinearGradient);
		paint_imaginaryLine.setShader(mLinearGradient);
		drawCoordinateLine(canvas);
		drawDate(canvas);
		drawBrokenLine(canvas);
	}

	public void drawBrokenLine(Canvas canvas) {
		// Pixels per unit of value, equal to marginHorizonal / 5, or 0.0156 of the screen height.
		// Grid lines are marginHorizonal apart, so each grid step is 5 units; on a 1920 px screen
		// a value of 5 rises 149.76 px above the baseline.
		float YNormal = marginHorizonal *3/15;
		// With n values there are n - 1 segments; the loop stops at the first segment that arc_y
		// has not yet reached.
		for (int i = 0; i < milliliter.size() - 1; i++) {
			if (arc_y < i + 1) {
				break;
			}
			Path path_basi = new Path();
			if (i == 0) {
				path_basi.moveTo(marginLeft, getHeight() - marginBottom
						- milliliter.get(0) * YNormal);
			} else {
				// 第二个点开始前一个贝塞尔曲线的终点坐标为新的起点坐标
				path_basi.moveTo(cXNormal, cYNormal);
			}
			float x1 = marginLeft + interval_left_right * (i);
			float y1 = getHeight() - marginBottom - milliliter.get(i)
					* YNormal;

			float x2 = marginLeft + interval_left_right * (i + 1);
			float y2 = getHeight() - marginBottom - milliliter.get(i + 1)
					* YNormal;

			float cX = (x2 + x1) / 2;
			float cY = (y2 + y1) / 2;

			cXNormal = cX;
			cYNormal = cY;
			
			// Each segment starts at the previous midpoint, bends toward point i as its control
			// point and ends at the midpoint between points i and i + 1, so consecutive segments
			// join smoothly.
			path_basi.quadTo(x1, y1, cX, cY);
			// The line style follows the segment's starting value: solid above 1, otherwise
			// dashed.
			if(milliliter.get(i)>1)
			canvas.drawPath(path_basi, paint_brokenLine);
			else
			canvas.drawPath(path_basi, paint_imaginaryLine);

			// The last segment is extended from the final midpoint to the last point itself, and
			// the whole path is drawn again.
			if (i == milliliter.size() - 2) {
				path_basi.quadTo(cX, cY, x2, y2);
				if(milliliter.get(i)>1)
				canvas.drawPath(path_basi, paint_brokenLine);
				else
				canvas.drawPath(path_basi, paint_imaginaryLine);
			}

		}
	}

	/**
	 * Grid lines sit 0.078 screen heights apart (marginHorizonal), starting at the baseline at
	 * 0.028, so they mark the values 0, 5, 10 and 15 on the curve's scale. They run from the first
	 * point to one interval past the last.
	 */
	public void drawCoordinateLine(Canvas canvas) {
		canvas.drawLine(
				marginLeft,
				getHeight() - screenHeight * 0.028f,
				marginLeft + interval_left_right * milliliter.size(),
				getHeight() - screenHeight * 0.028f,
				paint_Coordinater);
		canvas.drawLine(
				marginLeft,
				getHeight() - screenHeight * 0.106000006f,
				marginLeft + interval_left_right * milliliter.size(),
				getHeight() - screenHeight * 0.106000006f,
				paint_Coordinater);
		canvas.drawLine(
				marginLeft,
				getHeight() - screenHeight * 0.184f,
				marginLeft + interval_left_right * milliliter.size(),
				getHeight() - screenHeight * 0.184f,
				paint_Coordinater);
		canvas.drawLine(
				marginLeft,
				getHeight() - screenHeight * 0.262f,
				marginLeft + interval_left_right * milliliter.size(),
				getHeight() - screenHeight * 0.262f,
				paint_Coordinater);
		
	}

	public void drawDate(Canvas canvas) {
		// Labels are centred under the point positions and drawn 4 px above the bottom edge; the
		// loop follows timeList, whose length can differ from the number of values.
		for (int i = 0; i < timeList.size(); i++) {
			canvas.drawText(timeList.get(i), marginLeft + interval_left_right
					* (i), getHeight() - 4, paint_date);
		}
	}

	// 删除集合中前后的0点
	public List<Integer> delZero(List<Integer> milliliterList) {
		// Zeros between the first and last nonzero entries are kept: [0, 3, 0, 7, 0] gives [3, 0,
		// 7] with time_index 1, and an all-zero list yields just its first element. dotted_text is
		// taken over the untrimmed list, here 7 / 12 * 5 ≈ 2.92, and an empty list makes
		// Collections.max throw.
		List<Integer> milliliter = new ArrayList<Integer>();
		int sta = 0;
		int end = 0;
		for (int i = 0; i < milliliterList.size(); i++) {
			if (milliliterList.get(i) != 0) {
				sta = i;
				break;
			}
		}
		for (int i = milliliterList.size() - 1; i >= 0; i--) {
			if (milliliterList.get(i) != 0) {
				end = i;
				break;
			}
		}
		for (int i = 0; i < milliliterList.size(); i++) {
			if (i >= sta && i <= end) {
				milliliter.add(milliliterList.get(i));
			}
		}
		time_index = sta;
		// 设置大刻度显示的数字，定死12个刻度 5的倍数
		int max = Collections.max(milliliterList);
		int min = Collections.min(milliliterList);
		dotted_text = (float) (max - min) / 12 * 5;
		return milliliter;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The measure specs are ignored. The height is always 0.361 of the screen height, and the
		// width is the larger of the screen width and XLength.
		if (XLength > screenWidth)
			setMeasuredDimension(XLength,
					(int) (screenHeight * 0.361f));
		else
			setMeasuredDimension(screenWidth, (int) (screenHeight * 0.361f));
	}

	/**
	 * Starts itself on construction. After one 200 ms pause it advances arc_y every 100 ms and
	 * posts a redraw, stopping once count reaches size - 1, which is one step per segment; with a
	 * single value it exits after the pause.
	 */
	class thread implements Runnable {

		int count;
		private int statek;
		private Thread thread;
		
		public thread() {
			thread= new Thread(this);
			thread.start();
		}

		@Override
		public void run() {
			do {
				switch (statek) {
				case 0:
					try {
						Thread.sleep(200);
						statek = 1;
					} catch (InterruptedException e) {
					}
					break;
				case 1:
					try {
						Thread.sleep(100);
						arc_y++;
						count++;
						postInvalidate();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					break;
				default:
					break;
				}

			} while (count < milliliter.size()-1 );
		}
	}
}
