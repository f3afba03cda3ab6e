/*
 * Draws a column of y-axis labels, centred horizontally and stacked upward from the bottom at a
 * fixed spacing. The labels come from a comma-separated styled attribute, with a default list when
 * it is missing or empty, and are drawn as given. onMeasure uses the default size rules and
 * records YPoint, the y of the lowest label's baseline.
 */
package com.valrarix.fifth.view.detection;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.valrarix.fifth.R;
import com.valrarix.fifth.context.PreferenceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * y轴的曲线表格时间
 */
public class YCoordLinePoint extends View
{

	RectF				rectf_pillar	= new RectF();
	private Paint		paint_date;
	private float		tb, interval_left_right;
	private float		marginLeft, marginBottom, marginHorizonal;
	private int			colorText		= 0xff333333;																														//刻度每个刻度的颜色
	private int			screenWidth		= PreferenceEntity.screenWidth;
	private int			screenHeight	= PreferenceEntity.screenHeight;
	public float		textSize= 0;
	public float		lineWidth= 0;
	public List<String>	yCoors;																																	// 刻度的时间节点

	public float		YPoint= 0;

	public YCoordLinePoint(Context context)
	{
		this(context, null);
	}

	public YCoordLinePoint(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setDetectionData(context, attrs);
	}

	public YCoordLinePoint(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		setDetectionData(context, attrs);
	}

	public void setDetectionData(Context context, AttributeSet attrs)
	{
		// With null attrs, as from the one-argument constructor, the attribute is absent and the
		// default list is used.
		TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.columnar_detection);
		String ycoordinate = t.getString(R.styleable.columnar_detection_ycoordinate_data);
		yCoors=new ArrayList<String>();
		// 以下是的默认样式的是的
		if (ycoordinate == null || ycoordinate.equals("")){ycoordinate = "0,2.5,5.0,7.5,10,20,30";}
		// split drops trailing empty pieces and does not trim, so "0, 5," gives "0" and " 5".
		String[] ycoors = ycoordinate.split(",");
		for (int i = 0; i < ycoors.length; i++){yCoors.add(ycoors[i]);}
		init();
	}

	public void init()
	{
		tb = getResources().getDimension(R.dimen.detection_10);
		marginLeft = screenWidth * 0.09f;

		interval_left_right = screenWidth * 0.132f;
		textSize = tb * 1.f;
		lineWidth = tb * 0.1f;
		// Half of LinePointTable's grid spacing: 0.039 against 0.078 of the screen height.
		marginHorizonal=screenHeight*0.039f;
		// Raises the first baseline by a quarter of the text size; at screenHeight 1920 it is
		// 115.2 - tb/4 px.
		marginBottom=screenHeight*0.06f - textSize/4;
		
		paint_date = new Paint();
		paint_date.setStrokeWidth(lineWidth);
		paint_date.setTextSize(textSize);
		paint_date.setColor(colorText);
		paint_date.setTextAlign(Paint.Align.CENTER);
		
		paint_date.setAntiAlias(true);
		paint_date.setStyle(Paint.Style.FILL);
	}

	@Override
	protected void onDraw(Canvas c)
	{
		drawDate(c);
	}

	public void drawDate(Canvas canvas)
	{
		for (int i = 0; i < yCoors.size(); i++){
			String date = new StringBuilder(String.valueOf(yCoors.get(i))).toString();
			// Label i sits marginHorizonal × i above the first; at screenHeight 1920 the seven
			// default labels span 6 × 74.88 = 449 px.
			canvas.drawText(date , getWidth()/2.0f , getHeight() - marginBottom - marginHorizonal * i , paint_date);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// 确定宽度和高度
		int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		
		int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		
		// Baseline y of label 0, taken from the measured height. It matches drawDate as long as
		// the drawn height equals h.
		YPoint = h - marginBottom;
		System.out.println("YPoint:"+ YPoint);
		setMeasuredDimension(w, h);
	}

}
