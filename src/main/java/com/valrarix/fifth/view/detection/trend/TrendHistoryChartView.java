/*
 * Draws a horizontally scrollable trend chart: six grid lines, one dated column per
 * LineTableEntity, a solid line through the score values and a colored circle at each point. When
 * deviceState is 1 it also draws a dashed line and circles from score1 and total1. Construction
 * reads ticks, limits and spacing fractions from styled attributes, then init scales the fractions
 * by the screen size from PreferenceEntity and builds the paints. setData stores the list and
 * state, recomputes XLength for the next measure and swaps the tick set. onMeasure sets YPoint,
 * the baseline YCoord maps values against.
 */
package com.valrarix.fifth.view.detection.trend;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valrarix.fifth.R;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.detection.LineTableEntity;

import java.util.ArrayList;
import java.util.List;

public class TrendHistoryChartView extends View {
	
	private OnColItemSelectListener mListener;

	private int colorNormal = 0xFF48CFAD;
	private int colorWarning = 0xFFEDA221;
	private int colorDanger = 0xFFEC776D;
	
	private int colorLine = 0xFFE6E6E6;
	private int colorTrendLine = 0xFF9D9D9D;
	
	private int colorText = 0xFF333333;
	private int colorTextSelector = -1;
	
	private Paint paint_pillar; 
	private Paint paint_text;
	private Paint paint_select;
	private Paint paint_effect; //坐标虚线
	private Paint paint_effect2; //坐标虚线
	private Paint paint_line_effect; //趋势虚线
	private Paint paint_trend_line; //数据走势线
	private Paint paint_circle; //趋势圆圈
	private Paint paint_bubble;
	
	private int arc_y = 0;
	private int score_num = 0;

	private int coloreffectline = 0xFFCCCCCC; //虚线颜色
	
	private int screenHeight;
	private int screenWidth;
	
	/**
	 * Both hold screen-width fractions read from the attributes until init multiplies them by
	 * screenWidth; after that they are pixels, e.g. 0.132 on a 1080-pixel-wide screen gives about
	 * 142.6 px between columns.
	 */
	private float interval_left_right; //项左右间距
	private float marginLeft; //bar左边范围
	/**
	 * Height of one grid band, 0.079 of the screen height, and also the pixel distance between two
	 * adjacent ticks in YCoord.
	 */
	private float marginHorizonal;
	private float marginBottom;// 底部文字
	
	/**
	 * Base unit from R.dimen.detection_10 that text size, line width, circle radius and dash
	 * lengths are scaled from.
	 */
	private float tb;
	
	private float lineRadius;
	public float rectRadian = 5; //条弧度
	
	public boolean isSelect = false;
	
	public float indexX = 0;
	public float indexY = 0;
	
	public List<Float> yCoors; //y轴坐标
	public int XLength = 0; //x轴长度
	/**
	 * Set in onMeasure to the measured height minus marginBottom, so it is the pixel row of the
	 * lowest tick and stays 0 until the first measure pass.
	 */
	public float YPoint = 0; //y轴底部坐标
	
	//绘制文字,矩形,虚线,各种图形常量
	public float textPadding = 0; //文字与虚线之间的间距
	public float circleRadius = 0; //趋势圆点半径
	public float textSize = 0;
	public float lineWidth = 0;
	public float rectPadding = 0;
	
	public int dataSize;
	
	RectF mRectf;
	
	List<LineTableEntity> score;

	private String deviceType;
	
	/**
	 * 1 adds the second series (score1/total1) to drawing and picks the 40–200 tick set; 0 and any
	 * other value draw one series.
	 */
	public int deviceState = 0;
	
	float arrowLengthH = 15;
	float arrowLengthW = 20;
	
	// 正常值
	private float normalLimit;
	/**预警值*/
	private float warningLimit;
    /** 危值*/
    private float dangerLimit;
    
    float bubbleW,bubbleH;
    float viewW,viewH;
    float bubbleMleft,bubbleMTop;
    
    private float weight_margin;
    

	public TrendHistoryChartView(Context context) {
		this(context, null);
	}

	public TrendHistoryChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// The one-argument constructor delegates here with null attrs, so setDetectionData runs on
		// every construction path.
		setDetectionData(context, attrs);
		
	}
	
	public TrendHistoryChartView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		
		setDetectionData(context, attrs);
	}
	
	public void setDetectionData(Context context, AttributeSet attrs){
		// Missing attributes yield defaults: limits and both spacing fractions become 0 and
		// deviceType null.
		TypedArray attribute = context.obtainStyledAttributes(attrs, R.styleable.columnar_detection);
		
		String ycoordinate = attribute.getString(R.styleable.columnar_detection_ycoordinate_data); //y坐标
		deviceType = attribute.getString(R.styleable.columnar_detection_device_type);
		
		normalLimit = attribute.getFloat(R.styleable.columnar_detection_normal_limit, 0);
		warningLimit = attribute.getFloat(R.styleable.columnar_detection_warning_limit,0);
		dangerLimit = attribute.getFloat(R.styleable.columnar_detection_danger_limit, 0);
		
		marginLeft = attribute.getFloat(R.styleable.columnar_detection_margin_left, 0);
		interval_left_right= attribute.getFloat(R.styleable.columnar_detection_interval_left_right, 0);
		
		yCoors = new ArrayList<Float>();
		// Without the y-coordinate attribute the default ticks are used. Each entry must parse as a
		// float.
		if (ycoordinate == null) ycoordinate = "0,2.5,5.0,7.5,10,20,30";
		String[] yCorrdinateArray = ycoordinate.split(",");
		for (int i = 0; i < yCorrdinateArray.length; i++) {
			yCoors.add(Float.parseFloat(yCorrdinateArray[i]));
		}
		
		// init must run after the fractions are read because it overwrites marginLeft and
		// interval_left_right with their pixel values in place.
		init();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		
		super.onDraw(canvas);
	
		// Order matters: grid first, then date labels, trend lines and dashed verticals, and
		// circles last so they cover the line ends.
		drawCoordinateLine(canvas);//绘制X、Y轴坐标系 
		drawDate(canvas);
		
		drawRectf(canvas);
	}

	/**
	 * The passed Paint is ignored; a new Paint is always built from the current lineWidth and
	 * textSize, so init sets those before calling this.
	 */
	public Paint initPaint(Paint mPaint){
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setColor(colorNormal);
		mPaint.setStrokeWidth(lineWidth);
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setTextSize(textSize);
		mPaint.setTextAlign(Paint.Align.CENTER);
		return mPaint;
	}
	
	public void drawRectf(Canvas canvas){
		System.out.println("会致电");
		// Each entry is recolored by setPaintState before its circle, because paint_circle is
		// shared and keeps the last entry's color.
		for (int i = 0; i < score.size(); i++) {

			float dataAction = YCoord(score.get(i).score+"");
			
			setPaintState(score.get(i).total);
			// Same x formula as drawDate, marginLeft + i * interval_left_right, so circles sit on
			// the trend line's vertices.
			canvas.drawCircle(i*interval_left_right + marginLeft, YCoord(score.get(i).score+""), circleRadius, paint_circle);
			
			
			if(deviceState == 1){
				setPaintState(score.get(i).total1);
				canvas.drawCircle(i*interval_left_right + marginLeft, YCoord(score.get(i).score1+""), circleRadius, paint_circle);
			}
		}
	}
	
	public void drawDate(Canvas canvas){
		
		// drawCoordinateLine left paint_text in the grid color, so it is reset here before the
		// labels.
		paint_text.setColor(colorText);
			
				for (int i = 0; i < score.size(); i++) {
					String date = score.get(i).date;
					//检查文字长度,是否需要缩小
					if(date.length()>3){
						paint_text.setTextSize(textSize * .8f);
					}else{
						paint_text.setTextSize(textSize);
					}
					float textWidth = paint_text.measureText(date);
					
						// Text is centered on the column (Align.CENTER from initPaint) with its
						// baseline textSize + textPadding below the axis.
						canvas.drawText(date, 
										marginLeft + interval_left_right * i , 
										getHeight() - marginBottom + textSize + textPadding, 
										paint_text);
					
					
					// Each segment joins the previous point to the current one, so n entries give
					// n − 1 segments and a single entry draws no line.
					if(i>0){
						
						canvas.drawLine(marginLeft + interval_left_right*(i-1) , 
								YCoord(score.get(i-1).score+""), 
								marginLeft + interval_left_right*i , 
								YCoord(score.get(i).score+""), 
								paint_trend_line);
						
						if(deviceState == 1){
							drawEffectTrendLine(marginLeft + interval_left_right*(i-1) , 
									YCoord(score.get(i-1).score1+""), 
									marginLeft + interval_left_right*i , 
									YCoord(score.get(i).score1+""), 
									canvas);
						}
						
					}
					
					// Dashed vertical from the axis up six bands, the full height of the grid.
					drawEffectLine(marginLeft + interval_left_right*(i) , 
								   getHeight() - marginBottom, 
								   marginLeft + interval_left_right*(i) , 
								   getHeight() - marginBottom - marginHorizonal*6, 
								   canvas);
				}
	}
	
	/**
	 * 绘制X,Y坐标系
	 */
	public void drawCoordinateLine(Canvas canvas){ 
		
		// The grid reuses paint_text in colorLine rather than a paint of its own.
		paint_text.setColor(colorLine);
		
		// Offset by half the stroke width so the whole vertical stroke stays inside the view at x
		// = 0.
		canvas.drawLine(0 + lineWidth/2 , 
				getHeight() - marginBottom 
				, 
				0 + lineWidth/2 , 
				getHeight() - marginBottom - marginHorizonal*6
				, 
				paint_text); //竖线
		
		// The axis sits at getHeight() − marginBottom, which equals YPoint when the drawn height
		// matches the measured height; each following line is one marginHorizonal higher, matching
		// ticks 1 to 5 in YCoord.
		canvas.drawLine(0 , 
				getHeight() - marginBottom 
				, 
				getWidth(), 
				getHeight() - marginBottom ,
				paint_text); //横线
		
		canvas.drawLine(0 , 
				getHeight() - marginBottom - marginHorizonal
				, 
				getWidth(), 
				getHeight() - marginBottom - marginHorizonal ,
				paint_text); //横线
		
		canvas.drawLine(0 , 
				getHeight() - marginBottom - marginHorizonal*2
				, 
				getWidth(), 
				getHeight() - marginBottom - marginHorizonal*2 ,
				paint_text); //横线
		
		canvas.drawLine(0 , 
				getHeight() - marginBottom - marginHorizonal*3
				, 
				getWidth(), 
				getHeight() - marginBottom - marginHorizonal*3 ,
				paint_text); //横线
		
		canvas.drawLine(0 , 
				getHeight() - marginBottom - marginHorizonal*4
				, 
				getWidth(), 
				getHeight() - marginBottom - marginHorizonal*4 ,
				paint_text); //横线
		
		canvas.drawLine(0 , 
				getHeight() - marginBottom - marginHorizonal*5
				, 
				getWidth(), 
				getHeight() - marginBottom - marginHorizonal*5 ,
				paint_text); //横线
	
	}
	
	/*
	 * 虚线
	 */
	public void drawEffectLine(float startX, float startY, float stopX, float stopY, Canvas canvas){
		// The same path is stroked twice with two dash patterns, a tight one in colorLine and a
		// sparse one in coloreffectline, overlaid on each other.
		canvas.save(); 
		Path path = new Path(); // 一 I i -
		path.moveTo(startX, startY ); // 此点为其实点
		path.lineTo(stopX ,stopY);// 第一条直线 -
		canvas.drawPath(path, paint_effect);// 画出
		
		canvas.drawPath(path, paint_effect2);// 画出 线点
		canvas.restore(); 
	}
	
	/*
	 * 虚线
	 */
	public void drawEffectTrendLine(float startX, float startY, float stopX, float stopY, Canvas canvas){
		canvas.save(); 
		Path path = new Path(); // 一 I i -
		path.moveTo(startX, startY ); // 此点为其实点
		path.lineTo(stopX ,stopY);// 第一条直线 -

		canvas.drawPath(path, paint_line_effect);// 画出
		canvas.restore(); 
	}
	
	/**
	 * "2" selects the normal color, "1" the warning color, and anything else, null included, the
	 * danger color; all four status paints change together.
	 */
	public void setPaintState(String strDatas){
			
			if(strDatas !=null && strDatas.equals("2")){
				paint_pillar.setColor(colorNormal);
				paint_text.setColor(colorNormal);
				paint_select.setColor(colorNormal);
				paint_circle.setColor(colorNormal);
			}else if(strDatas != null && strDatas.equals("1")){
				paint_pillar.setColor(colorWarning);
				paint_text.setColor(colorWarning);
				paint_select.setColor(colorWarning);
				paint_circle.setColor(colorWarning);
			}else{
				paint_pillar.setColor(colorDanger);
				paint_text.setColor(colorDanger);
				paint_select.setColor(colorDanger);
				paint_circle.setColor(colorDanger);
			}
	
	}
	
	
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// DOWN and MOVE both record the touch point as the bubble anchor and redraw; the return
		// value comes from View.onTouchEvent, which decides whether later MOVE events arrive.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			float x = event.getX();
	    	float y = event.getY();
	    	
	    		indexX = x;
	    		indexY = y;
				
				bubbleMleft = indexX;
				bubbleMTop = indexY;
	    	
			System.out.println("距离屏幕边缘："+event.getRawX() + "," + event.getRawY());
			System.out.println("距离控件边缘："+event.getX() + "," +event.getY());
			
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			break;
		}
		
		return super.onTouchEvent(event);
	}
	
	
	public void drawBubble(Canvas canvas){
		Path path = new Path(); // 一 I i -
		// The outline starts at the point of entry index 1, so at least two entries are needed; it
		// steps arrowLengthW left and arrowLengthH up for the arrow tip, then spans a box reaching
		// bubbleW left of the point and arrowLengthH + 30 above and below it.
		path.moveTo(1.0f * interval_left_right + marginLeft, YCoord(score.get(1).score+"")); // 此点为其实点
		path.lineTo(1.0f * interval_left_right + marginLeft - arrowLengthW, YCoord(score.get(1).score+"") - arrowLengthH);// 第一条直线 -
		path.lineTo(1.0f * interval_left_right + marginLeft - arrowLengthW, YCoord(score.get(1).score+"") - arrowLengthH - 30);// 第二条直线 |
		path.lineTo(1.0f * interval_left_right + marginLeft - bubbleW, YCoord(score.get(1).score+"") - arrowLengthH - 30);// 第三条直线 -
		path.lineTo(1.0f * interval_left_right + marginLeft - bubbleW, YCoord(score.get(1).score+"") + arrowLengthH+ 30);// 第四条直线 |
		path.lineTo(1.0f * interval_left_right + marginLeft - arrowLengthW, YCoord(score.get(1).score+"") + arrowLengthH+ 30);// 第四条直线
		path.lineTo(1.0f * interval_left_right + marginLeft - arrowLengthW, YCoord(score.get(1).score+"") + arrowLengthH);// 第五条直线
		canvas.drawPath(path, paint_bubble);// 画出气泡
		
		// Horizontal side: at least bubbleW of room left of the touch x picks the left group; the
		// vertical tests compare the distance to the axis, or to the top, against half of bubbleH.
		if(bubbleMleft>=bubbleW && (getHeight() - marginBottom - bubbleMTop)<=bubbleH/2f){
			System.out.println("左上");
		}else if(bubbleMleft>=bubbleW && bubbleMTop>=bubbleH/2f){
			System.out.println("左中");
		}else if(bubbleMleft>=bubbleW && bubbleMTop<=bubbleH/2f){
			System.out.println("左下");
		}
		
		
		if(bubbleMleft<bubbleW && (getHeight() - marginBottom - bubbleMTop)<=bubbleH/2f){
			System.out.println("右上");
		}else if(bubbleMleft<bubbleW && bubbleMTop>=bubbleH/2f){
			System.out.println("右中");
		}else if(bubbleMleft<bubbleW && bubbleMTop<=bubbleH/2f){
			System.out.println("右下");
		}
		
	
	}
	
	/**
	 * 得到数据
	 * @param score
	 */
	public void setData(List<LineTableEntity> score, int state) {
		this.score = score;
		
		this.deviceState = state;
		
		// The width is recomputed from the new list and measured again.
		score_num = score.size() + 10;

		XLength = (int) (marginLeft + interval_left_right * score.size());
		requestLayout();
	
		// Replaces the tick list for the new state and invalidates, so the points are placed on
		// the new scale.
		initYcoorData();
		
	}
	
	public void initYcoorData(){
		String ycoordinate ="";
		
		// Three fixed sets of seven ticks chosen by deviceState; these replace any ticks read from
		// the attributes.
		if(deviceState ==0){
			ycoordinate = "0,2.5,5.0,7.5,10,20,30";
		}else if(deviceState==1){
			ycoordinate = "40,60,80,100,120,160,200";
		}else{
			ycoordinate = "0,20,40,60,80,100,200";
		}
		
		yCoors = new ArrayList<Float>();
		String[] yCorrdinateArray = ycoordinate.split(",");
		for (int i = 0; i < yCorrdinateArray.length; i++) {
			yCoors.add(Float.parseFloat(yCorrdinateArray[i]));
		}
	
		invalidate();
	}
	
	public void setOnItemSelectListener(OnColItemSelectListener listner){
		mListener = listner;
	}

	public interface OnColItemSelectListener{
		public void onColItemSelect(int nPos, String sPos);
	}
	
	/**
	 * Maps a value to a pixel y by linear interpolation inside the tick interval that contains it,
	 * each interval being one marginHorizonal tall. Example with ticks 0,2.5,5,7.5,10,20,30 and y
	 * = 15: the interval is 10–20 at i = 5, giving YPoint − (0.5 + 4) × marginHorizonal. Text that
	 * does not parse returns −999, well above the view.
	 */
	private float YCoord(String y0) {
		float newValue = -999, y = 0;
		try {
			y = Float.parseFloat(y0);
			
		} catch (Exception e) {
			return newValue;
		}

		int i;
		for (i = 0; i < yCoors.size(); i++) {
			if (i == 0) {
				// Values at or below the first tick are pinned 5 px above the baseline instead of
				// on it.
				if (y <= yCoors.get(i)){
					newValue = YPoint - 5;
					
					break;
				}
			} else {
				if (y >= yCoors.get(i - 1) && y <= yCoors.get(i)) {
					newValue = YPoint - ((y - yCoors.get(i - 1))  
							/ (yCoors.get(i) - yCoors.get(i - 1)) * marginHorizonal 
							+ ((i - 1) * marginHorizonal));
					break;
				} else {
					// Checked after each interval that misses, so a value above the last tick is
					// clamped to the top tick's row at the first miss.
					if (y > yCoors.get(yCoors.size() - 1)){
						newValue = YPoint - ((yCoors.size() - 1) * marginHorizonal);
						break;
					}
				}
			}
		}
		// 没有匹配的区间时落在底部
		if (i >= yCoors.size()) {
			newValue = YPoint - 5;
		}
		
		return newValue;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = getDefaultSize(getSuggestedMinimumHeight(),heightMeasureSpec);
		int width = 0;
		// The width spec is ignored: width is whichever of XLength and screenWidth is larger, so
		// short data still fills the screen.
		width = XLength>screenWidth?XLength:screenWidth;
		YPoint = height - marginBottom;
		
		System.out.println("YPoint:"+YPoint);
		
		setMeasuredDimension(width, height);
	}

	
	public void init() {
		// On construction score is still null, so an empty placeholder is used and XLength starts
		// as just marginLeft.
		if (score == null)
			score = new ArrayList<LineTableEntity>();
		mRectf = new RectF();
		
		// Sizes come from the static PreferenceEntity fields; if those are still 0 here, every
		// margin and spacing computed below is 0.
		this.screenWidth = PreferenceEntity.screenWidth;
		this.screenHeight = PreferenceEntity.screenHeight;
		tb = getResources().getDimension(R.dimen.detection_10);
		
		textSize = tb * 1;  // 字体大小
		
		lineWidth = tb * .05f;
		
		//重新计算屏幕宽高下的坐标数值
		circleRadius = tb * .5f;
		
		bubbleW = PreferenceEntity.screenWidth *.21f;
		bubbleH = PreferenceEntity.screenHeight *.06f;
		
		marginHorizonal = screenHeight*.079f;
		marginBottom = screenHeight*.045f;
		
		textPadding = .010f * screenHeight;
		
		rectPadding = tb * .4f;

		// Converts the attribute fraction to pixels in place, so running init a second time would
		// scale it again.
		this.marginLeft = screenWidth * marginLeft;
		
		weight_margin = screenWidth * .069f;
		this.interval_left_right = screenWidth * interval_left_right;
		
		this.lineRadius = .028f * screenWidth;
		
		XLength = (int) (marginLeft + interval_left_right * score.size());

		// initPaint ignores its argument, so each field gets its own new Paint whichever field is
		// passed.
		paint_pillar = initPaint(paint_pillar);
		paint_select = initPaint(paint_text);
		paint_text = initPaint(paint_select);
		paint_effect = initPaint(paint_effect);
		paint_effect2 = initPaint(paint_effect2);
		paint_trend_line = initPaint(paint_trend_line);
		paint_circle = initPaint(paint_circle);
		paint_line_effect = initPaint(paint_line_effect);
		paint_bubble = initPaint(paint_bubble);
		
		paint_bubble.setStrokeJoin(Paint.Join.ROUND);
		
		paint_trend_line.setColor(colorTrendLine);
		
		//虚线
		paint_effect.setStyle(Paint.Style.FILL_AND_STROKE);
		paint_effect.setColor(colorLine);
		// Dash arrays are on/off lengths with phase 1; for example, a tb of 20 px gives 2 px
		// dashes with 2 px gaps here, 2 px dashes with 10 px gaps for paint_effect2, and 16 px
		// dashes with 6 px gaps for the trend line.
		PathEffect effects = new DashPathEffect(new float[] { tb * .1f, tb * .1f }, 1);
		paint_effect.setPathEffect(effects);
		
		//虚线
		paint_effect2.setStyle(Paint.Style.FILL_AND_STROKE);
		paint_effect2.setColor(coloreffectline);
		PathEffect effects2 = new DashPathEffect(new float[] { tb * .1f, tb * .5f }, 1);
		paint_effect2.setPathEffect(effects2);
		
		paint_line_effect.setStyle(Paint.Style.FILL_AND_STROKE);
		paint_line_effect.setColor(colorTrendLine);
		PathEffect effects1 = new DashPathEffect(new float[] { tb * .8f, tb * .3f }, 1);
		paint_line_effect.setPathEffect(effects1);
		this.paint_text.setColor(colorText);
	
	}

}
