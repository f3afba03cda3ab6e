/*
 * Draws the chart's y-axis tick labels as a separate view: one label per tick, centered
 * horizontally and stacked upward from the bottom. The spacing is the same 0.079-of-screen-height
 * band the chart uses for its grid. Ticks come from the ycoordinate_data attribute or a default
 * list. setData swaps in one of three fixed sets by state and redraws.
 */
package com.valrarix.fifth.view.detection.trend;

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

public class TrendHistoryYCoordLinePoint extends View {
	
	private int colorText = 0xFF333333;
	
	RectF rectf_pillar = new RectF();
	private Paint paint_date;
	
	public List<String> yCoors;
	
	public TrendHistoryYCoordLinePoint(Context context) {
		this(context, null);
	}

	public TrendHistoryYCoordLinePoint(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setDetectionData(context, attrs);
	}
	
	public TrendHistoryYCoordLinePoint(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		
		setDetectionData(context, attrs);
	}
	
	public void setDetectionData(Context context, AttributeSet attrs){
		TypedArray attribute = context.obtainStyledAttributes(attrs, R.styleable.columnar_detection);
			
		String ycoordinate = attribute.getString(R.styleable.columnar_detection_ycoordinate_data); //y坐标
		
		yCoors = new ArrayList<String>();
		// A missing or empty attribute falls back to the default ticks.
		if(ycoordinate == null || ycoordinate.equals("")){
			ycoordinate = "0,2.5,5.0,7.5,10,20,30";
		}
		String[] yCorrdinateArray = ycoordinate.split(",");
		for (int i = 0; i < yCorrdinateArray.length; i++) {
			// Attribute labels are kept as written, with no parsing, so "10" is shown as "10".
			yCoors.add(yCorrdinateArray[i]);
		}
		
		init();
	}
	
	public int deviceState = 0;
	public void setData(int state){
		this.deviceState = state;
		String ycoordinate ="";
		if(deviceState ==0){
			ycoordinate = "0,2.5,5.0,7.5,10,20,30";
		}else if(deviceState==1){
			ycoordinate = "40,60,80,100,120,160,200";
		}else{
			ycoordinate = "0,20,40,60,80,100,200";
		}
		
		String[] yCorrdinateArray = ycoordinate.split(",");
		
		yCoors.clear();
		
		for (int i = 0; i < yCorrdinateArray.length; i++) {
			// Parsing and reformatting turns "0" into "0.0" and "40" into "40.0", so after setData
			// every label shows at least one decimal.
			yCoors.add(Float.parseFloat(yCorrdinateArray[i])+"");
		}

		invalidate();
	}
	
	/**
	 * Instance initializers run before the constructor body calls setDetectionData, so init
	 * already sees these screen sizes.
	 */
	private int screenWidth = PreferenceEntity.screenWidth;
	private int screenHeight = PreferenceEntity.screenHeight;
	
	public float textSize = 0; //字体大小
	
	public float lineWidth = 0; //线的宽度
	public float YPoint = 0; //y轴底部坐标
	
	
	private float marginLeft; //bar左边范围
	private float marginHorizonal;
	private float marginBottom;// 底部文字
	
	private float interval_left_right; 
	private float tb;
	
	public void init() {
		tb = getResources().getDimension(R.dimen.detection_10);
		marginLeft = screenWidth * .09f;
		interval_left_right = screenWidth * .132f;
		
		textSize = tb * 1;  // 字体大小
		
		lineWidth = tb * .1f;
		
		marginHorizonal = screenHeight*.079f;
		// Lowers each label baseline by a quarter of the text size relative to the chart's
		// matching grid line.
		marginBottom = screenHeight*.045f - textSize/4;
		
		paint_date = new Paint();
		paint_date.setStrokeWidth(lineWidth);
		paint_date.setTextSize(textSize);
		paint_date.setColor(colorText);
		paint_date.setTextAlign(Paint.Align.CENTER);
		paint_date.setAntiAlias(true);
		paint_date.setStyle(Paint.Style.FILL);
		
	}

	@Override
	protected void onDraw(Canvas canvas) {
		
		drawDate(canvas);
	}

	public void drawDate(Canvas canvas){
		// Label i is drawn at getHeight() − marginBottom − i × marginHorizonal, lining up with
		// tick i of the chart when both views have the same height.
		for (int i = 0; i < yCoors.size(); i++) {
			canvas.drawText( yCoors.get(i)+"",
					getWidth() / 2f,
					getHeight() - marginBottom
					- marginHorizonal*i, paint_date);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height = getDefaultSize(getSuggestedMinimumHeight(),heightMeasureSpec);
		
		YPoint = height - marginBottom;
		
		System.out.println("YPoint:"+YPoint);
		
		setMeasuredDimension(width, height);
	}
	
	
	
}
