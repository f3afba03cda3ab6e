/*
 * Draws a scrollable score trend chart: each score becomes a circle at an evenly spaced x slot,
 * consecutive circles are joined by segments, dates sit under the x axis and a vertical grid line
 * passes through every slot. The constructors read styled attributes and call init, which scales
 * them by the screen size stored in PreferenceEntity and builds the paints. setData stores the
 * list and widens the view, and onMeasure sets YPoint, the baseline YCoord maps every score
 * against. onTouchEvent only records the touch position, and the next onDraw pass runs the hit
 * test and draws the value label.
 */
package com.valrarix.fifth.view.detection.trend;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valrarix.fifth.R;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.detection.LineTableEntity;

import java.util.ArrayList;
import java.util.List;

public class CopyOfTrendHistoryChartView extends View {
    private int arc_y = 0;
    private int score_num = 0; // 总分个数
    /**
     * 坐标系绘画颜色
     */
    private int colorNormal = 0xff48cfad;
    /**
     * 坐标系线的颜色
     */
    private int colorLine = 0xffffffff;
    /**
     * 趋势图线的颜色
     */
    private int colorTrendLine = 0xfff88097;
    /**
     * 文字的颜色
     */
    private int colorText = 0xffa0a9b2;
    /**
     * 屏幕宽度
     */
    private int screenWidth;
    /**
     * 屏幕高度
     */
    private int screenHeight;
    /**
     * 每列柱体的宽度
     */
    private float weight_margin;
    /**
     * 左边坐标值到左边边框的宽度
     */
    private float marginLeft;
    /**
     * 坐标系y轴两条线之间的距离
     */
    private float marginHorizonal;
    /**
     * 坐标系x轴最下边线到Canvas最下边距的距离
     */
    private float marginBottom;
    /**
     * x1次数轴点的左右间隔
     */
    private float interval_left_right;
    private float normalLimit;
    private float warningLimit;
    private float dangerLimit;
    private Paint paint_pillar;
    private Paint paint_circle;
    private Paint paint_text;
    private Paint paint_line;
    private Paint paint_trend_line;
    public boolean isSelect = false;
    private OnColItemSelectListener mListener;
    public float indexX = 0.0f;// 触摸X坐标
    public float indexY = 0.0f;// 触摸Y坐标
    public int XLength = 0;// 控件宽X轴长度
    public float YPoint = 0.0f;// Y轴原点的纵坐标
    public float textPadding = 0.0f;// 文字间隔
    public float circleRadius = 0.0f;// 圆圈半径
    public float textSize = 0.0f;
    public float lineWidth = 0.0f;
    private float lineRadius;
    public float rectPadding = 0.0f;
    /**
     * Index i of this list gives the x slot marginLeft + interval_left_right * i; init replaces
     * null with an empty list so the draw loops run zero times before setData.
     */
    List<LineTableEntity> score;
    /**
     * Ascending tick values; each adjacent pair maps onto one band of marginHorizonal pixels.
     */
    public List<Float> yCoors;
    public int dataSize;
    private float tb;

    public void setDetectionData(Context context, AttributeSet attrs) {
        // With the one-argument constructor attrs is null, so every attribute falls back to its
        // default here.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.columnar_detection);
        // Without the coordinate attribute the default ticks are used. Each comma-separated entry
        // must parse as a float.
        String ycoordinate = ta.getString(R.styleable.columnar_detection_ycoordinate_data);
        if (ycoordinate == null) ycoordinate = "0,20,40,60,80,100,200";
        normalLimit = ta.getFloat(R.styleable.columnar_detection_normal_limit, 0.0f);
        warningLimit = ta.getFloat(R.styleable.columnar_detection_warning_limit, 0.0f);
        dangerLimit = ta.getFloat(R.styleable.columnar_detection_danger_limit, 0.0f);
        // These two values are fractions of the screen width that init multiplies into pixels,
        // e.g. 0.1 on a 1080 px screen gives 108 px.
        marginLeft = ta.getFloat(R.styleable.columnar_detection_margin_left, 0.0f);
        interval_left_right = ta.getFloat(R.styleable.columnar_detection_interval_left_right, 0.0f);

        yCoors = new ArrayList<Float>();
        String[] yCorrdinateArray = ycoordinate.split(",");
        for (int i = 0; i < yCorrdinateArray.length; i++) {
            yCoors.add(Float.parseFloat(yCorrdinateArray[i]));
        }
        init();
    }

    /**
     * Position of the label and index of the point most recently hit in drawRectf.
     */
    float lastX;
    float lastY;
    int scoredata;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Circles are drawn last so they cover the segment ends drawn in drawDate.
        canvas.drawColor(0xffEBF2F8);
        drawCoordinateLine(canvas);
        drawDate(canvas);
        drawRectf(canvas);
    }

    public void drawRectf(Canvas canvas) {
        for (int i = 0; i < score.size(); i++) {
            float data = YCoord(score.get(i).score + "");
            canvas.drawCircle(marginLeft + interval_left_right * i, data, circleRadius, paint_circle);
            float dataabs = Math.abs(indexY - YCoord(score.get(i).score + ""));
            // The hit box is a square ten radii wide centred on the point; indexX/indexY persist,
            // so the label is redrawn on every pass until a touch lands elsewhere.
            if (dataabs <= circleRadius * 5 && indexX >= marginLeft + interval_left_right * i - circleRadius * 5 && indexX <= marginLeft + interval_left_right * i + circleRadius * 5) {
                System.out.println("y触发成功");
                isSelect = false;
                scoredata = i;
                lastX = marginLeft + interval_left_right * i;
                lastY = data - textPadding;
                canvas.drawText(score.get(i).score + "", lastX, lastY, paint_circle);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float tempX = event.getX();
                float tempY = event.getY();
                indexX = tempX;
                indexY = tempY;
                // Java's float remainder gives the offset from the nearest slot on the left, e.g.
                // marginLeft 100, interval 200, radius 3: x=310 leaves 10 ≤ 15 and redraws, x=290
                // leaves 190 and does not; a touch left of marginLeft gives a negative remainder
                // and passes.
                if ((indexX - marginLeft) % interval_left_right <= circleRadius * 5) {
                    System.out.println("x触发成功");
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }

        return super.onTouchEvent(event);
    }

    public void drawDate(Canvas canvas) {
        for (int i = 0; i < score.size(); i++) {
            String date = score.get(i).date;
            // Dates longer than three characters use 80% of the text size.
            if (date.length() > 3) {
                paint_text.setTextSize(textSize * 0.8f);
            } else {
                paint_text.setTextSize(textSize);
            }
            float textWidth = paint_text.measureText(date);
            // With centred alignment, adding half the width puts the text's left edge on the
            // slot's x; the baseline sits textSize + textPadding below the x axis.
            canvas.drawText(date, marginLeft + interval_left_right * i + textWidth / 2, getHeight() - marginBottom + textSize + textPadding, paint_text);
            // n points give n - 1 segments, none for a single point.
            if (i > 0) {
                canvas.drawLine(marginLeft + interval_left_right * (i - 1), YCoord(score.get(i - 1).score + ""), marginLeft + interval_left_right * i, YCoord(score.get(i).score + ""), paint_trend_line);
            }
        }

    }

    /**
     * The x axis sits marginBottom above the bottom, the same height onMeasure stores in YPoint;
     * the top line six bands higher matches the highest of the seven default ticks.
     */
    public void drawCoordinateLine(Canvas canvas) {
        /* Y轴 */
        canvas.drawLine(marginLeft, getHeight(), marginLeft, 0, paint_line);
        /* X轴 */
        canvas.drawLine(marginLeft, getHeight() - marginBottom, getWidth(), getHeight() - marginBottom, paint_line);

        /* 顶部横线 */
        canvas.drawLine(marginLeft, getHeight() - (marginBottom + marginHorizonal * 6), getWidth(), getHeight() - (marginBottom + marginHorizonal * 6), paint_line);
        for (int i = 0; i < score.size(); i++) {
            canvas.drawLine(marginLeft + interval_left_right * i, getHeight(), marginLeft + interval_left_right * i, 0, paint_line);
        }

    }

    public CopyOfTrendHistoryChartView(Context context) {
        // Passes null attrs, so the default ticks and zero margins apply.
        this(context, null);
    }

    public CopyOfTrendHistoryChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDetectionData(context, attrs);
    }

    public CopyOfTrendHistoryChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDetectionData(context, attrs);
    }

    /**
     * 传送数据
     *
     * @param score 数据列表
     * @param state 状态
     */
    public void setData(List<LineTableEntity> score, int state) {
        this.score = score;
        score_num = score.size() + 10;
        // The width computed here is measured again.
        XLength = (int) (marginLeft + interval_left_right * score.size());
        requestLayout();
        // Replaces any ticks read from attributes with the default set, then redraws.
        initYcoorData();
    }

    public void initYcoorData() {
        String ycoordinate = "0,20,40,60,80,100,200";
        yCoors.clear();
        String[] yCorrdinateArray = ycoordinate.split(",");
        for (int i = 0; i < yCorrdinateArray.length; i++) {
            yCoors.add(Float.parseFloat(yCorrdinateArray[i]));
        }
        invalidate();
    }

    // 监听器
    public interface OnColItemSelectListener {
        public void onColItemSelect(int position, String XValue);
    }

    public void setOnItemSelectListener(OnColItemSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * 把Y坐标值转换为最适合画图的数值
     */
    private float YCoord(String value) {
        // An unparseable value gets -999, which places it above the top of the canvas.
        float Y = -999.0f;
        float y;
        try {
            y = Float.parseFloat(value);
        } catch (Exception e) {
            return Y;
        }
        // 未落入任何区间时画在底部
        Y = YPoint - 5;
        // Worked with the default ticks: 50 falls in band i=3 (40..60), giving YPoint - 10/20*mh -
        // 2*mh = YPoint - 2.5 mh; 150 falls in band i=6 and gives YPoint - 5.5 mh; 0 or less stays
        // at YPoint - 5.
        for (int i = 0; i < yCoors.size(); i++) {
            if (i == 0) {
                if (y <= yCoors.get(i)) {
                    Y = YPoint - 5;
                    break;
                }
            } else if (y >= yCoors.get(i - 1) && y <= yCoors.get(i)) {
                Y = YPoint - (y - yCoors.get(i - 1)) / (yCoors.get(i) - yCoors.get(i - 1)) * marginHorizonal - (i - 1) * marginHorizonal;
                break;
            } else if (y > yCoors.get(yCoors.size() - 1)) {
                // Values above the last tick clamp to the top band, six bands up with the default
                // ticks.
                Y = YPoint - (yCoors.size() - 1) * marginHorizonal;
                break;

            }
        }

        return Y;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mesureheight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // The width ignores the spec, and the height follows it.
        int mesurewidth = XLength > screenWidth ? XLength : screenWidth;

        // YCoord depends on YPoint, which stays 0 until the first measure.
        YPoint = mesureheight - marginBottom;
        setMeasuredDimension(mesurewidth, mesureheight);
    }

    public void init() {
        if (score == null)
            score = new ArrayList<LineTableEntity>();
        screenWidth = PreferenceEntity.screenWidth;
        screenHeight = PreferenceEntity.screenHeight;
        // Text size, stroke width, circle radius and rectPadding are all multiples of this
        // resource dimension.
        tb = getResources().getDimension(R.dimen.detection_10);// 基础尺寸单位

        textSize = tb * 1.0f;
        lineWidth = tb * 0.1f;
        circleRadius = tb * 0.3f;

        // E.g. a 1920 px tall screen gives bands of 151.68 px, six bands totalling about 910 px,
        // and marginBottom of 86.4 px.
        marginHorizonal = screenHeight * 0.079f;
        marginBottom = screenHeight * 0.045f;
        textPadding = screenHeight * 0.01f;
        rectPadding = tb * 0.4f;

        // Scaling in place turns the attribute fractions into pixels, so it must run after they
        // are read.
        marginLeft = screenWidth * marginLeft;
        weight_margin = screenWidth * 0.069f;
        interval_left_right = screenWidth * interval_left_right;
        lineRadius = screenWidth * 0.028f;

        XLength = (int) (marginLeft + interval_left_right * score.size());
        // The paints are built after textSize and lineWidth are set because initPaint reads both.
        paint_pillar = initPaint(paint_pillar);
        paint_text = initPaint(paint_text);
        paint_trend_line = initPaint(paint_trend_line);
        paint_circle = initPaint(paint_circle);
        paint_line = initPaint(paint_line);
        paint_line.setColor(colorLine);
        paint_trend_line.setColor(colorTrendLine);
        paint_text.setColor(colorText);
        paint_circle.setColor(colorTrendLine);
    }

    /**
     * @return 根据参数创建Paint
     */
    public Paint initPaint(Paint mPaint) {
        // The argument is discarded and a new Paint is returned, so callers must assign the
        // result.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(colorNormal);
        mPaint.setStrokeWidth(lineWidth);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        return mPaint;
    }
}
