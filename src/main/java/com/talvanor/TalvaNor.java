/*
 * Draws an analog clock face as a custom Android view and can keep it ticking once per second. The
 * constructor reads colors, a size proportion and a night flag from XML attributes. onSizeChanged
 * turns the view width into a center point and radii. start posts a self-repeating ticker that
 * reads the system clock, stores hour, minute and second through updateTime, notifies an optional
 * listener, and invalidates. onDraw then paints layered circles, tick marks, numbers and hands
 * from those shared fields, so the geometry must be set before drawing. stop and setCurrentTime
 * cancel the ticker.
 */
package com.talvanor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talvanor.main.R;

import java.util.Calendar;


public class TalvaNor extends View {
    public  int viewWidth;
    public  int viewHeight;
    public  final Paint paint = new Paint();
    public  int centerX;//圆心X
    public  int centerY;//圆心Y
    public  int radius;//表盘半径
    public  int textHeight;//文字高度
    /**
     * Fixed pixel gap from which ring widths, tick positions, the center dot and hand lengths are
     * all derived.
     */
    public  final int padding = 10;
    public  int innerRadius;//表盘内部半径
    /**
     * hour comes from Calendar.HOUR, so it runs 0 to 11 and 12 o'clock is stored as 0, matching
     * the twelve steps in drawHourHand.
     */
    public  int hour, minute, second;//时分秒
    /**
     * Indexed by DAY_OF_WEEK minus 1, because Calendar numbers Sunday as 1 and Saturday as 7.
     */
    public  final String[] weekDayNames = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public  int outerCircleColor;
    public  int innerCircleColor;
    public  int secondHandColor;
    public  int minuteHandColor;
    public   int hourHandColor;
    public   int scaleColor;
    public   int minuteScaleColor;
    /**
     * Share of the view width taken by the outer circle's diameter; kept within 0 to 1, and 0.75
     * when absent or out of range.
     */
    public   float proportion;
    public  boolean night;
    public Context context;public AttributeSet attributeSet;

    public final Handler handler = new Handler();
    /**
     * Runs on the looper of the thread that created the view, so field updates and invalidate
     * happen on that thread.
     */
    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // re-schedules itself so the clock refreshes every second
            handler.postDelayed(this, 1000L);
            initCurrentTime();
        }
    };
    public TimeChangeListener timeChangeListener;

    public TalvaNor(Context context) {
        this(context, null);
    }

    public TalvaNor(Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TalvaNor(Context context, @Nullable final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.attributeSet = attrs;
        // Each color falls back to a resource color when the attribute is not set in XML.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TalvaNor);
        if (typedArray != null) {
            outerCircleColor = typedArray.getColor(R.styleable.TalvaNor_outerCircleColor,getResources().getColor(R.color.gray));
            innerCircleColor = typedArray.getColor(R.styleable.TalvaNor_innerCircleColor,getResources().getColor(R.color.grayInner));
            secondHandColor = typedArray.getColor(R.styleable.TalvaNor_secondHandColor,getResources().getColor(R.color.green));
            minuteHandColor = typedArray.getColor(R.styleable.TalvaNor_minuteHandColor,getResources().getColor(R.color.black));
            hourHandColor = typedArray.getColor(R.styleable.TalvaNor_hourHandColor,getResources().getColor(R.color.black));
            minuteScaleColor = typedArray.getColor(R.styleable.TalvaNor_minuteScaleColor,getResources().getColor(R.color.black));
            scaleColor = typedArray.getColor(R.styleable.TalvaNor_scaleColor,getResources().getColor(R.color.black));
            typedArray.getColor(R.styleable.TalvaNor_dateValueColor,getResources().getColor(R.color.black));
            typedArray.getBoolean(R.styleable.TalvaNor_isShowTime,true);
            proportion = typedArray.getFloat(R.styleable.TalvaNor_proportion,0.75f);
            night = typedArray.getBoolean(R.styleable.TalvaNor_night,false);
            // A value such as 1.5 or -0.2 is replaced by 0.75, so the radius computed in
            // onSizeChanged never exceeds half the width.
            if (proportion>1.0f||proportion<0.0f){
                proportion = 0.75f;
            }
            // Night mode is applied after reading, so it overrides any XML colors for hands,
            // scales and the inner ring; outer circle and second hand keep their configured
            // colors.
            if (night){
                minuteHandColor = Color.WHITE;
                hourHandColor = Color.WHITE;
                minuteScaleColor = Color.WHITE;
                scaleColor = Color.WHITE;
                innerCircleColor = Color.BLACK;
            }
            typedArray.recycle();
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //Height is wrap_content or unspecified make it the same as width
        if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(width, width);
        }
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Example: width 400 and proportion 0.75 give radius (int)300 / 2 = 150, innerRadius 140
        // and center (200, 200).
        radius = (int) (viewWidth * proportion) / 2;
        innerRadius = radius - padding;
        centerX = viewWidth / 2;
        // centerY is also taken from the width, which places the center on the diagonal of the
        // square that onMeasure produces.
        centerY = viewWidth / 2;
    }


    /**
     * Called by each tick and by start; reads the current system time so the display does not
     * drift from counting ticks.
     */
    public void initCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        updateTime(calendar);
        invalidate();
    }

    /**
     * Stops the ticker first so the next tick does not replace the supplied time with the system
     * time.
     */
    public void setCurrentTime(final Calendar calendar) {
        stop();
        updateTime(calendar);
        invalidate();
    }

    /**
     * start run
     */
    public void start() {
        // The first redraw happens immediately; the posted ticker then refreshes one second later
        // and keeps re-posting itself.
        handler.postDelayed(ticker, 1000);
        initCurrentTime();
    }

    public void start(TimeChangeListener listener) {
        // The listener is set before initCurrentTime so it already receives the first update.
        this.timeChangeListener = listener;
        handler.postDelayed(ticker, 1000);
        initCurrentTime();
    }

    public  boolean getIsNight(){
        return night;
    }

    /**
     * Turning night off re-reads the stored attributes to restore configured or default colors and
     * proportion; neither branch invalidates, so the change shows at the next redraw.
     */
    public void setIsNight(boolean night){
        this.night = night;
        if (night){
            minuteHandColor = Color.WHITE;
            hourHandColor = Color.WHITE;
            minuteScaleColor = Color.WHITE;
            scaleColor = Color.WHITE;
            innerCircleColor = Color.BLACK;
        }else{
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TalvaNor);
            if (typedArray != null) {
                outerCircleColor = typedArray.getColor(R.styleable.TalvaNor_outerCircleColor,getResources().getColor(R.color.gray));
                innerCircleColor = typedArray.getColor(R.styleable.TalvaNor_innerCircleColor,getResources().getColor(R.color.grayInner));
                secondHandColor = typedArray.getColor(R.styleable.TalvaNor_secondHandColor,getResources().getColor(R.color.green));
                minuteHandColor = typedArray.getColor(R.styleable.TalvaNor_minuteHandColor,getResources().getColor(R.color.black));
                hourHandColor = typedArray.getColor(R.styleable.TalvaNor_hourHandColor,getResources().getColor(R.color.black));
                minuteScaleColor = typedArray.getColor(R.styleable.TalvaNor_minuteScaleColor,getResources().getColor(R.color.black));
                scaleColor = typedArray.getColor(R.styleable.TalvaNor_scaleColor,getResources().getColor(R.color.black));
                typedArray.getColor(R.styleable.TalvaNor_dateValueColor,getResources().getColor(R.color.black));
                typedArray.getBoolean(R.styleable.TalvaNor_isShowTime,true);
                proportion = typedArray.getFloat(R.styleable.TalvaNor_proportion,0.75f);
                if (proportion>1.0f||proportion<0.0f){
                    proportion = 0.75f;
                }
                typedArray.recycle();
            }
        }
    }

    /**
     * Removes pending ticker posts so the clock freezes at the last drawn time until started
     * again.
     */
    public void stop() {
        handler.removeCallbacks(ticker);
    }

    /**
     * 更新时间
     */
    public final void updateTime(final Calendar calendar) {
        // Advances the given Calendar in place by one second before reading it, so 10:15:59 is
        // stored and reported as 10:16:00; the caller's object is changed too.
        calendar.add(Calendar.SECOND, 1);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        hour = calendar.get(Calendar.HOUR);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
        int pm = calendar.get(Calendar.AM_PM);

        final String date = weekDayNames[(calendar.get(Calendar.DAY_OF_WEEK) - 1)];
        // The listener gets the same advanced Calendar, synchronously, on the thread that called
        // updateTime.
        if (timeChangeListener != null) {
            timeChangeListener.onTimeChange(calendar);
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Order matters: later layers paint over earlier ones, and all share one Paint, so hands
        // inherit FILL style and anti-aliasing set by drawNumber, and drawHourHand uses the
        // textHeight that drawNumber measures just before.
        drawBackgroundColor(canvas, paint);
        drawScaleRoundHollowCircle(canvas, paint);
        drawScaleRoundSolidCircle(canvas, paint);
        drawScaleRoundGaySolidCircle(canvas, paint);
        drawScaleLines(canvas, paint);
        drawNumber(canvas, paint);
        drawHourHand(canvas, paint);
        drawMinuteHand(canvas, paint);
        drawSecondHand(canvas, paint);
    }

    private void drawSecondHand(final Canvas canvas, final Paint paint) {
        // save and restore undo the rotation so the following draw calls start from an upright
        // canvas.
        canvas.save();
        //设定画笔颜色
        paint.setColor(secondHandColor);
        //设定画笔宽度
        paint.setStrokeWidth(3f);

        //画实心圆
        canvas.drawCircle(centerX, centerY, padding, paint);
        // Rotates 6 degrees per second until reaching the current second, e.g. second 15 leaves
        // the canvas turned 90 degrees so the upward line points at 3.
        for (int i = 0; i < 60; i++) {
            if (i == second) {
                //画秒针
                canvas.drawLine(centerX, centerY + padding * 3, centerX, centerY - innerRadius + padding, paint);
                break;
            }
            canvas.rotate(6f, centerX, centerY);
        }
        canvas.restore();
    }

    // 画分针
    private void drawMinuteHand(final Canvas canvas, final Paint paint) {
        canvas.save();
        //设定画笔颜色
        paint.setColor(minuteHandColor);
        //设定画笔宽度
        paint.setStrokeWidth(10f);
        for (int i = 0; i < 60; i++) {
            if (i != minute) {
                canvas.rotate(6f, centerX, centerY);
            } else {
                // Adds part of a minute step for elapsed seconds, truncated to whole degrees:
                // second 45 gives 4.5, drawn as 4 degrees.
                int angle = (int) (second / 60f * 6f);
                canvas.rotate(angle, centerX, centerY);
                // A 10-pixel-wide rounded bar from the center up to three paddings inside
                // innerRadius.
                RectF rf4 = new RectF(centerX - 5, centerY - innerRadius + padding * 3, centerX + 5, centerY);
                canvas.drawRoundRect(rf4, 5, 5, paint);
                break;
            }
        }
        canvas.restore();
    }

    //画时针
    private void drawHourHand(final Canvas canvas, final Paint paint) {
        canvas.save();
        //设定画笔颜色
        paint.setColor(hourHandColor);

        //设定画笔宽度
        paint.setStrokeWidth(16);
        for (int i = 0; i < 12; i++) {
            if (i != hour) {
                canvas.rotate(30f, centerX, centerY);
            } else {
                // Adds the minute share of the hour step, e.g. minute 20 gives 20 / 60 * 30 = 10
                // degrees past the hour mark.
                canvas.rotate((int) (minute / 60f * 30f), centerX, centerY);
                // Shorter than the minute hand by textHeight so its tip stays inside the ring of
                // numbers.
                RectF rf3 = new RectF(centerX - 8, centerY - innerRadius + padding * 3 + textHeight, centerX + 8, centerY);
                canvas.drawRoundRect(rf3, 8, 8, paint);
                break;
            }
        }
        canvas.restore();
    }

    private void drawNumber(final Canvas canvas, final Paint paint) {
        paint.setColor(scaleColor);
        paint.setStyle(Paint.Style.FILL);
        //设定画笔宽度
        paint.setStrokeWidth(5f);
        paint.setAntiAlias(true);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(30);
        final Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Full line height from top to bottom of the font, cached in a field for the hour hand's
        // length.
        textHeight = (fontMetricsInt.bottom - fontMetricsInt.top);
        for (int i = 0; i < 12; i++) {
            final String text = i + 1 + "";
            final int angle = (i + 1) * 30;//一小时刻度对应的角度
            // Distance from center to each number's center, e.g. innerRadius 140, padding 10 and
            // size 30 give 140 - 40 - 15 = 85.
            float len = innerRadius - padding * 4 - paint.getTextSize() / 2;//计算数字对象的居中状态
            // Whatever the quadrant, result[2] and result[3] come out as len·sin(angle) and
            // -len·cos(angle), measuring angles clockwise from 12 o'clock; only those two entries
            // are used below.
            float result[] = new float[4];//用来存放计算结果，result[0]X轴系数[2]X轴坐标值  result[1]Y轴系数[3]Y轴坐标值
            //依次类推，控制a的值由小时刻度对应的角度逐增，以实现计算一周12个数字位置的坐标
            //顺时针方向
            if (angle <= 90) {//第一象限
                result[0] = -1 * (float) Math.sin(angle * Math.PI / 180);
                result[1] = 1 * (float) Math.cos(angle * Math.PI / 180);
                result[2] = (len) * (float) Math.sin(angle * Math.PI / 180);
                result[3] = -(len) * (float) Math.cos(angle * Math.PI / 180);
            } else if (angle <= 180) {//第二象限
                result[0] = -1 * (float) Math.cos((angle - 90) * Math.PI / 180);
                result[1] = -1 * (float) Math.sin((angle - 90) * Math.PI / 180);
                result[2] = (len) * (float) Math.cos((angle - 90) * Math.PI / 180);
                result[3] = (len) * (float) Math.sin((angle - 90) * Math.PI / 180);
            } else if (angle <= 270) {//第三象限
                result[0] = 1 * (float) Math.sin((angle - 180) * Math.PI / 180);
                result[1] = -1 * (float) Math.cos((angle - 180) * Math.PI / 180);
                result[2] = -(len) * (float) Math.sin((angle - 180) * Math.PI / 180);
                result[3] = (len) * (float) Math.cos((angle - 180) * Math.PI / 180);
            } else if (angle <= 360) {//第四象限
                result[0] = 1 * (float) Math.cos((angle - 270) * Math.PI / 180);
                result[1] = 1 * (float) Math.sin((angle - 270) * Math.PI / 180);
                result[2] = -(len) * (float) Math.cos((angle - 270) * Math.PI / 180);
                result[3] = -(len) * (float) Math.sin((angle - 270) * Math.PI / 180);
            }
            // For 3 o'clock the angle is 90, so x = centerX + len and y = centerY.
            float x = (result[2]) + centerX;
            float y = (result[3]) + centerY;
            // The baseline is moved down by half the text size so the digits sit roughly centered
            // on the computed point.
            canvas.drawText(text, x, paint.getTextSize() / 2 + y, paint);
        }
    }

    //画刻度线
    private void drawScaleLines(final Canvas canvas, final Paint paint) {
        canvas.save();
        for (int i = 0; i < 60; i++) {
            // Every fifth step is an hour mark: a 5-pixel line two paddings long; other steps are
            // 2-pixel lines one padding long, both starting at radius - 2·padding, the edge of the
            // innermost circle.
            if (i % 5 == 0) {
                paint.setColor(scaleColor);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(5f);
                paint.setAntiAlias(true);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(30);
                //前面四个参数是从大圆四周和内圆做直径终点的刻度
                canvas.drawLine(centerX, centerY + padding * 2 - radius, centerX, centerY + padding * 4 - radius, paint);
            } else {
                paint.setColor(minuteScaleColor);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(2f);
                paint.setAntiAlias(true);
                canvas.drawLine(centerX, centerY + padding * 2 - radius, centerX, centerY + padding * 3 - radius, paint);
            }
            // Sixty 6-degree turns complete the circle, and restore resets it anyway.
            canvas.rotate(6f, centerX, centerY);
        }
        canvas.restore();
    }

    // 画表盘-最外层圈
    private void drawScaleRoundHollowCircle(final Canvas canvas, final Paint paint) {
        // 设置画笔  空心  灰色，表盘外边框
        paint.setColor(outerCircleColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2f);

        // Outlined border at the full radius.
        canvas.drawCircle(centerX, centerY, radius, paint);
    }

    // 画表盘-第二层圈
    private void drawScaleRoundSolidCircle(final Canvas canvas, final Paint paint) {
        // 灰色实心，表盘边框
        paint.setColor(innerCircleColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2f);
        // Filled disc whose edge, after the next circle covers its middle, remains as a ring one
        // padding wide.
        canvas.drawCircle(centerX, centerY, innerRadius, paint);
    }

    // 画表盘-第三层圈
    private void drawScaleRoundGaySolidCircle(final Canvas canvas, final Paint paint) {
        // 白色实实心圆，表盘框
        paint.setColor(night ? Color.BLACK : Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Face center one padding smaller, white by day and black at night, leaving the
        // innerCircleColor ring visible around it.
        canvas.drawCircle(centerX, centerY, innerRadius - padding, paint);
    }

    // 画背景色
    private void drawBackgroundColor(final Canvas canvas, final Paint paint) {
        // Fills the whole view bounds with a fully transparent color as the bottom layer.
        paint.setColor(Color.TRANSPARENT);
        canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
    }
}
