/*
 * Draws a fixed column of four y-axis labels near the left edge. They are spaced 0.078 of the
 * screen height apart, the same spacing LinePointTable uses between its grid lines. The view is as
 * wide as its left margin and 0.361 of the screen height tall.
 */
package com.valrarix.fifth.view.detection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.valrarix.fifth.R;
import com.valrarix.fifth.context.PreferenceEntity;

import java.util.List;

/**
 * y轴的动态曲线表格时间--动态图表
 */
public class YCoordColorLine extends View {
	private Paint paint_date;
	private float tb, interval_left_right;
	private float dotted_text;
	private float marginLeft;
	private int screenWidth = PreferenceEntity.screenWidth;
	private int screenHeight = PreferenceEntity.screenHeight;

	public int XLength = 0;

	private int fineLineColor = 0xff666666;																														//刻度每个刻度的颜色
	private List<String> timeList;

	public YCoordColorLine(Context context, List<String> timeList) {
		super(context);
		this.timeList = timeList;
		init();
	}

	public float getDotted_text() {
		return dotted_text;
	}

	public void setDotted_text(float dotted_text) {
		this.dotted_text = dotted_text;
	}

	public void init() {
		tb = getResources().getDimension(R.dimen.detection_10);
		marginLeft = screenWidth * 0.09f;
		// interval_left_right is still 0 here, so XLength equals marginLeft: 97 px at screenWidth
		// 1080.
		XLength = (int) (marginLeft + interval_left_right);

		paint_date = new Paint();
		paint_date.setStrokeWidth(tb * 0.1f);
		paint_date.setTextSize(tb * 1.2f);
		paint_date.setColor(fineLineColor);
		paint_date.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	protected void onDraw(Canvas c) {
		drawDate(c);
	}

	public void drawDate(Canvas c) {
		float f = 0.0083f * screenWidth;
		float t_marginLeft=screenWidth * 0.0083f *2;
		// This shift plus f puts the centred labels about 0.025 of the screen width from the left
		// edge, 26.9 px at 1080.
		c.translate(t_marginLeft, 0);
		// Labels go upward from the bottom in steps of 0.078 of the screen height.
		c.drawText("0", f, getHeight() - 0.0358f * screenHeight, paint_date);
		c.drawText("15", f, getHeight() - 0.1138f * screenHeight, paint_date);
		c.drawText("20", f, getHeight() - 0.1918f * screenHeight, paint_date);
		c.drawText("25", f, getHeight() - 0.2698f * screenHeight, paint_date);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(XLength, (int) (screenHeight * 0.361f));
	}

}
