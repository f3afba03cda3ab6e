/*
 * Draws a bar chart of LineTableEntity scores over seven evenly spaced grid lines, with each bar
 * coloured by its entry's status and tappable date labels along the bottom. Layout attributes
 * supply the y-scale breakpoints, plus the left margin and bar spacing as fractions of the screen
 * width, which init converts to pixels. onMeasure sets the baseline YPoint, which YCoord uses to
 * map a score to a height through piecewise-linear bands. Touches in the label row store the
 * position and trigger a redraw; drawDate then tests the stored point, reports the matched index
 * to the listener and shows that bar's score above it.
 */
package com.valrarix.fifth.view.detection;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valrarix.fifth.R;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.detection.LineTableEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 柱状图
 *
 */
public class ColumnarTable extends View {
	private int arc_y = 0;
	/**
	 * setData sets this to the entry count plus 10, and MyThread keeps stepping until its count
	 * reaches it.
	 */
	private int score_num = 0;

	private int colorNormal = 0xff48cfad;
	private int colorWarning = 0xffeda221;
	private int colorDanger = 0xffec776d;
	private int colorLine = 0xffe6e6e6;
	private int colorText = 0xff333333;
	private int colorTextSelector = 0xffffffff;

	private float marginHorizonal;
	private float marginLeft;
	private float marginBottom;
	private float lineRadius;
	private float normalLimit;
	private float warningLimit;
	private float dangerLimit;
	private float tb;
	public float rectRadian = 5f;// 近角值
	public boolean isSelect = false;
	/**
	 * Last touch position from onTouchEvent. It is kept after the touch ends, so every later
	 * redraw repeats the label hit test and the listener call.
	 */
	public float indexX = 0;
	public float indexY = 0;
	public int XLength = 0;
	public float YPoint = 0;
	public float textPadding = 0;
	public float textSize = 0;
	public float lineWidth = 0;
	public float rectPadding = 0;

	private float interval_left_right;
	private float weight_margin;
	private String deviceType;
	private int screenWidth;
	private int screenHeight;
	private Paint paint_pillar;
	private Paint paint_select;
	private Paint paint_text;

	List<LineTableEntity> score;
	public List<Float> yCoors;
	RectF mRectf;

	/**
	 * marginLeft and interval_left_right hold screen-width fractions read from attributes and are
	 * scaled in place, so this must run exactly once, after setDetectionData. For example,
	 * fractions 0.1 and 0.15 on a 1080 px screen give 108 and 162 px. The paints are created last
	 * so they pick up lineWidth and textSize.
	 */
	public void init() {
		if (score == null) {
			score = new ArrayList<LineTableEntity>();
		}
		mRectf = new RectF();
		screenWidth = PreferenceEntity.screenWidth;
		screenHeight = PreferenceEntity.screenHeight;
		tb = getResources().getDimension(R.dimen.detection_10);

		textSize = 1 * tb;
		lineWidth = 0.1f * tb;
		marginBottom = screenHeight * 0.06f;
		marginHorizonal = screenHeight * 0.039f;
		textPadding = 0.01f * screenHeight;
		rectPadding = tb * 0.4f;
		marginLeft = screenWidth * marginLeft;
		weight_margin = screenWidth * 0.069f;
		interval_left_right = screenWidth * interval_left_right;
		lineRadius = 0.028f * screenWidth;
		XLength = (int) (marginLeft + interval_left_right * score.size());
		paint_pillar = initPaint(paint_pillar);
		// initPaint ignores its argument and returns a new paint, so the crossed arguments here
		// have no effect.
		paint_select = initPaint(paint_text);
		paint_text = initPaint(paint_select);
		paint_text.setColor(colorText);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawCoordinateLine(canvas);
		drawRectf(canvas);
		drawDate(canvas);
	}


	/**
	 * Status "2" selects the normal colour and "1" the warning colour; anything else, including
	 * null, selects the danger colour. The same colour is applied to the bar, text and label-box
	 * paints.
	 */
	public void setPaintState(String strDatas) {
			if (strDatas!=null&&strDatas.equals("2")) {
				paint_pillar.setColor(colorNormal);
				paint_text.setColor(colorNormal);
				paint_select.setColor(colorNormal);
			} else if (strDatas!=null&&strDatas.equals("1")) {
				paint_pillar.setColor(colorWarning);
				paint_text.setColor(colorWarning);
				paint_select.setColor(colorWarning);
			} else {
				paint_pillar.setColor(colorDanger);
				paint_text.setColor(colorDanger);
				paint_select.setColor(colorDanger);
			}
	}

	/**
	 * Each bar is 2 * lineRadius wide, centred at marginLeft + i * interval_left_right, and runs
	 * from the score's YCoord height down to just above the baseline, so it depends on the YPoint
	 * set in onMeasure.
	 */
	public void drawRectf(Canvas canvas) {
		for (int i = 0; i < score.size(); i++) {
			float data=YCoord(score.get(i).score+"");
			setPaintState(score.get(i).total);
			
			mRectf.set(
					marginLeft + interval_left_right * (i) - lineRadius,
					data,
					marginLeft + interval_left_right * (i) + lineRadius,
					 getHeight() - marginBottom-lineWidth
							);
			canvas.drawRoundRect(mRectf, rectRadian, rectRadian, paint_pillar);
		}
	}

	public void drawDate(Canvas canvas) {
		paint_text.setColor(colorText);
		
		for (int i = 0; i < score.size(); i++) {
			String dateText=score.get(i).date;
			// If any date is longer than three characters, every label is drawn at 0.8 of the base
			// text size.
			if(dateText.length()>3){
				paint_text.setTextSize(0.8f*tb);
				break;
			}
		}
		
		for (int i = 0; i < score.size(); i++) {
			String dateText = score.get(i).date;
			float textWidth = paint_text.measureText(dateText);
			// The label box is the text width plus rectPadding on each side, spanning from just
			// under the baseline to below the text.
			mRectf.set(marginLeft + interval_left_right * i - textWidth / 2
					- rectPadding, getHeight() - marginBottom + textPadding
					- rectPadding / 2, marginLeft + interval_left_right * i
					+ textWidth / 2 + rectPadding, getHeight() - marginBottom
					+ textSize + textPadding + rectPadding);
			if (indexY > (getHeight() - marginBottom)
					&& indexY < (getHeight() - marginBottom + textSize + textPadding)) {
				// Hit test: the touch must lie in the label row and within weight_margin / 2 +
				// lineRadius of the bar centre. The first entry also accepts any point left of its
				// right edge.
				if ((i == 0 && indexX < (marginLeft + weight_margin / 2  + lineRadius)) || 
						((indexX>(marginLeft + interval_left_right*i - weight_margin/2 - lineRadius) && indexX<(marginLeft + interval_left_right*i + weight_margin/2 + lineRadius)))) {
					isSelect = true;
					// mListener is called without a null check, so it must be set before a label
					// can be hit. Because this runs during drawing, each redraw with the same
					// stored touch calls it again.
					mListener.onColItemSelect(i, score.get(i).suggestion);
					
					setPaintState(score.get(i).total);
					
					float data=YCoord(score.get(i).score+"");
					canvas.drawText(score.get(i).score+"",
							marginLeft + interval_left_right * (i), data - textPadding,
							paint_text);
					// The box paint keeps the status colour and the date is then drawn in white
					// over it; unselected labels get a fully transparent box and the normal text
					// colour.
					paint_text.setColor(colorTextSelector);
				} else {
					paint_text.setColor(colorText);
					paint_select.setColor(0x00ffffff);
				}
			} else {
				paint_text.setColor(colorText);
				paint_select.setColor(0x00ffffff);
			}
			canvas.drawRoundRect(mRectf, rectRadian, rectRadian, paint_select);
			canvas.drawText(dateText, marginLeft + interval_left_right * (i),
					getHeight() - marginBottom + textSize + textPadding,
					paint_text);
		}
	}

	/**
	 * Draws seven lines from the baseline upward, marginHorizonal apart, one per breakpoint of the
	 * default y-scale. This leaves paint_text in the grid colour, which drawDate resets.
	 */
	public void drawCoordinateLine(Canvas canvas) {
		paint_text.setColor(colorLine);
		canvas.drawLine(0, getHeight() - marginBottom, getWidth(), // 0
				getHeight() - marginBottom, paint_text);
		canvas.drawLine(0, getHeight()
				- (marginBottom + marginHorizonal * 1), getWidth(), // 1
				getHeight() - (marginBottom + marginHorizonal * 1), paint_text);
		canvas.drawLine(0, getHeight()
				- (marginBottom + marginHorizonal * 2), getWidth(), // 2
				getHeight() - (marginBottom + marginHorizonal * 2), paint_text);
		canvas.drawLine(0, getHeight()
				- (marginBottom + marginHorizonal * 3), getWidth(), // 3
				getHeight() - (marginBottom + marginHorizonal * 3), paint_text);
		canvas.drawLine(0, getHeight()
				- (marginBottom + marginHorizonal * 4), getWidth(), // 4
				getHeight() - (marginBottom + marginHorizonal * 4), paint_text);
		canvas.drawLine(0, getHeight()
				- (marginBottom + marginHorizonal * 5), getWidth(), // 5
				getHeight() - (marginBottom + marginHorizonal * 5), paint_text);
		canvas.drawLine(0, getHeight()
				- (marginBottom + marginHorizonal * 6), getWidth(), // 6
				getHeight() - (marginBottom + marginHorizonal * 6), paint_text);
	}

	public ColumnarTable(Context context) {
		this(context, null);
	}

	public ColumnarTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDetectionData(context, attrs);
	}

	public ColumnarTable(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setDetectionData(context, attrs);
	}

	public void setDetectionData(Context context, AttributeSet attrs) {
		// A missing or empty ycoordinate_data falls back to seven breakpoints from 0 to 30, and an
		// entry that is not a number makes Float.parseFloat throw. The margin and spacing
		// fractions default to 0, in which case every bar sits at x = 0.
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.columnar_detection);
		String yCoor = typedArray.getString(R.styleable.columnar_detection_ycoordinate_data);
		deviceType = typedArray.getString(R.styleable.columnar_detection_device_type);
		normalLimit = typedArray.getFloat(R.styleable.columnar_detection_normal_limit, 0f);
		warningLimit = typedArray.getFloat(R.styleable.columnar_detection_warning_limit, 0f);
		dangerLimit = typedArray.getFloat(R.styleable.columnar_detection_danger_limit, 0f);
		marginLeft = typedArray.getFloat(R.styleable.columnar_detection_margin_left, 0f);
		interval_left_right = typedArray.getFloat(R.styleable.columnar_detection_interval_left_right, 0f);

		yCoors = new ArrayList<Float>();
		if (yCoor == null || yCoor.equals("")) {
			yCoor = "0,2.5,5.0,7.5,10,20,30";
		}
		String[] yCorrdinateArray = yCoor.split(",");
		for (int i = 0; i < yCorrdinateArray.length; i++) {
			yCoors.add(Float.parseFloat(yCorrdinateArray[i]));
		}
		init();
	}

	public Paint initPaint(Paint mPaint) {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setColor(colorNormal);
		mPaint.setStrokeWidth(lineWidth);
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setTextSize(textSize);
		mPaint.setTextAlign(Paint.Align.CENTER);
		return mPaint;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			if (score == null || score.size() <= 0)
				return false;
			// Only down and move events are recorded. The coordinates are always stored, but a
			// redraw is requested only when the touch falls in the label row.
			float x = event.getX();
			float y = event.getY();
			indexX = x;
			indexY = y;
			if ((indexY > getHeight() - marginBottom)
					&& (indexY < (getHeight() - marginBottom + textSize + textPadding))) {
				invalidate();
			}
			break;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Recomputes XLength and requests a layout so onMeasure can widen the view for the new count.
	 * For example, 5 entries with 108 and 162 px give 918, which is under a 1080 px screen, so the
	 * width stays 1080.
	 */
	public void setData(List<LineTableEntity> scores) {
		score = scores;
		score_num = scores.size() + 10;
		XLength = (int) (marginLeft + interval_left_right * (score.size()));
		requestLayout();
		invalidate();
	}

	private OnColItemSelectListener mListener;

	public interface OnColItemSelectListener {
		public void onColItemSelect(int index, String suggetion);
	}

	public void setOnItemSelectListener(OnColItemSelectListener listener) {
		this.mListener = listener;
	}
	
	/**
	 * Breakpoint band i spans one marginHorizonal (mH). With the default scale, 15 falls in [10,
	 * 20], giving YPoint - 0.5 mH - 4 mH = YPoint - 4.5 mH. Values at or below the first
	 * breakpoint sit 5 px above YPoint, values above the last are clamped at YPoint - 6 mH, and
	 * text that is not a number returns -999.
	 */
	private float YCoord(String yStr){
		float yCoor = -999;
		try {
			float y = Float.parseFloat(yStr);
			// 未落入任何区间时的默认值
			yCoor = YPoint - 5;
			for (int i = 0; i < yCoors.size(); i++) {
				if (i == 0) {
					if (y <= yCoors.get(i)) {
						yCoor = YPoint - 5;
						break;
					}
				} else {
					if (y >= yCoors.get(i - 1) && y <= yCoors.get(i)) {
						yCoor = (YPoint
								- (y - yCoors.get(i - 1))
								/ (yCoors.get(i) - yCoors.get(i - 1))
								* marginHorizonal -(i - 1) * marginHorizonal);
						break;
					} else if (y > yCoors.get(yCoors.size() - 1)) {
						yCoor = YPoint - (yCoors.size() - 1) * marginHorizonal;
						break;
					}
				}
			}
		} catch (Exception e) {
			return -999;
		}
		return yCoor;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = getDefaultSize(getSuggestedMinimumHeight(),
				heightMeasureSpec);
		int width = XLength>screenWidth?XLength:screenWidth;
		// YPoint is the baseline used by YCoord. The height comes from the spec, while the width
		// is the larger of XLength and the screen width.
		YPoint=height - marginBottom;
		System.out.println("YPoint:" + YPoint);
		setMeasuredDimension(width, height);
	}
	/**
	 * Starts itself when constructed. After a 200 ms pause it advances arc_y and count every 50
	 * ms, posting a redraw each step, until count reaches score_num.
	 */
	class MyThread implements Runnable {
		int count;
		private int statek;
		private Thread thread;

		public MyThread() {
			thread = new Thread(this);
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
						Thread.sleep(50);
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
			} while (count < score_num);
		}
	}
}
