/*
 * Draws a round clock face inside a view: a ring of 120 ticks, a dial mask image punched out of
 * those ticks at a rotation of handAngle, a dot that turns with the mask, and the current HH:mm
 * text in the centre. init reads the styled attributes and loads the mask, onSizeChanged works out
 * the square geometry, and onDraw renders it all. performAnimation runs a one-minute repeating
 * animator that seeds the seconds angle and the minute-boundary timestamp used to refresh the
 * text.
 */
package com.quamedor.sleepclock.view.honorclock

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.view.honorclock.Constants.MINUTE
import com.quamedor.sleepclock.view.honorclock.Constants.SECOND
import com.quamedor.sleepclock.view.honorclock.UiUtils.dipToPx

import animation.AnimationUpdateListener

import java.util.Calendar

import kotlin.math.abs
import kotlin.math.min

class ClockViewByImg @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Fields with no initializer are assigned in the init block, which runs after every property
     * initializer above it, so calendar already exists when init formats timeText.
     */
    private var timeTextColor: Int
    private var pointRadius: Int
    private var pointColor: Int
    private var timeScaleHeight: Int
    private var timeScaleColor: Int
    /**
     * Largest square centred in the view; the layer, ticks, mask and dot all lie inside it.
     */
    private var dialBounds = RectF()
    private var textBounds = Rect()
    /**
     * One paint serves the ticks, mask, dot and text, so onDraw switches its color and xfermode
     * step by step.
     */
    private val paint = Paint()
    private var maskBitmap: Bitmap? = null
    /**
     * DST_OUT erases already drawn pixels wherever the mask is opaque.
     */
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    private var padding: Int = 0
    private var centerX = 0
    private var centerY = 0
    private var pointX = 0
    private var pointY = 0
    private var textY = 0
    private var animator: ValueAnimator? = null
    /**
     * onDraw rotates the mask and the dot by this many degrees around the centre.
     */
    var handAngle = 0f
    /**
     * Seconds into the current minute at 6 degrees per second, set when the animator starts; for
     * example, 42.3 s gives 253.8.
     */
    var secondAngle = 0f
    private var calendar: Calendar = Calendar.getInstance()
    private var timeText: String
    /**
     * Start of the minute shown in timeText; onDraw refreshes the text once 60000 ms have passed
     * since this value.
     */
    private var lastUpdateMillis: Long = 0
    /**
     * Listeners are removed before cancel, so no callback runs for the cancelled animator; the
     * method does nothing when no animator exists.
     */
    fun cancelAnimation() {
        this.animator?.run {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
            animator = null
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawing into an offscreen layer bounded by the dial keeps the DST_OUT mask from erasing
        // anything outside this layer.
        val saveLayer = canvas.saveLayer(dialBounds, paint, Canvas.ALL_SAVE_FLAG)
        paint.color = timeScaleColor
        val startY = padding + dialBounds.top
        val endY = startY + timeScaleHeight
        // 120 scale ticks, 3 degrees apart
        var i = 120
        // 120 rotations of 3 degrees add up to 360, which leaves the canvas at its starting angle
        // before the mask rotation is applied.
        while (i-- > 0) {
            canvas.drawLine(centerX.toFloat(), startY, centerX.toFloat(), endY, paint)
            canvas.rotate(3f, centerX.toFloat(), centerY.toFloat())
        }
        // The rotated mask cuts the ticks out of the layer
        paint.xfermode = xfermode
        canvas.rotate(handAngle, centerX.toFloat(), centerY.toFloat())
        canvas.drawBitmap(maskBitmap!!, null, dialBounds, paint)
        // Clearing the xfermode lets the dot paint normally; it is still under the handAngle
        // rotation, so it circles with the mask.
        paint.xfermode = null
        paint.color = pointColor
        canvas.drawCircle(pointX.toFloat(), pointY.toFloat(), pointRadius.toFloat(), paint)
        // Restoring undoes the rotation and composites the layer, so the text below is drawn
        // upright and is not masked.
        canvas.restoreToCount(saveLayer)
        val currentTimeMillis = System.currentTimeMillis()
        // abs also triggers a refresh when the system clock has moved back by a minute or more.
        // Example: if the animator started at 10:15:42.300, lastUpdateMillis is 10:15:00.000, so
        // the first frame at or after 10:16:00 changes the text.
        if (abs(currentTimeMillis - lastUpdateMillis) >= MINUTE) {
            lastUpdateMillis = currentTimeMillis
            calendar.timeInMillis = currentTimeMillis
            timeText = String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
        }
        paint.color = timeTextColor
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(timeText, centerX.toFloat(), textY.toFloat(), paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        var widthSize = widthMeasureSpec
        var heightSize = heightMeasureSpec
        // In AT_MOST or UNSPECIFIED mode the view takes the mask bitmap's pixel size, whatever
        // limit the parent sets.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            widthSize = MeasureSpec.makeMeasureSpec(maskBitmap!!.width, MeasureSpec.EXACTLY)
        }
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            heightSize = MeasureSpec.makeMeasureSpec(maskBitmap!!.height, MeasureSpec.EXACTLY)
        }
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val min = min(w, h)
        dialBounds.set(0f, 0f, min.toFloat(), min.toFloat())
        // Example: a 1080 x 1400 view gives a 1080 square shifted down by 160.
        dialBounds.offset(((w - min) / 2).toFloat(), ((h - min) / 2).toFloat())
        centerX = dialBounds.centerX().toInt()
        centerY = dialBounds.centerY().toInt()
        // textBounds.top is negative, so this baseline centres the text height on centerY; for
        // example, centerY 700, top -60 and height 60 give 730.
        textY = centerY - textBounds.top - textBounds.height() / 2
        pointX = centerX
        // The dot's centre sits two radii below the inner end of the ticks.
        pointY = (dialBounds.top + padding + timeScaleHeight + pointRadius * 2).toInt()
    }

    /**
     * Replaces any running animator with one that sweeps from 0 to 360 once per minute and repeats
     * forever.
     */
    fun performAnimation() {
        cancelAnimation()
        animator = ValueAnimator.ofFloat(0f, 360f).also {
            it.addUpdateListener(AnimationUpdateListener(this))
            it.duration = MINUTE.toLong()
            it.interpolator = LinearInterpolator()
            it.repeatCount = ValueAnimator.INFINITE
            it.addListener(object : AnimatorListenerAdapter() {
                // Runs once at start, not on each repeat, and seeds timeText, secondAngle and
                // lastUpdateMillis from the same instant.
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    val currentTimeMillis = System.currentTimeMillis()
                    calendar.timeInMillis = currentTimeMillis
                    timeText = String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
                    secondAngle = (calendar.get(Calendar.SECOND) + (calendar.get(Calendar.MILLISECOND).toFloat() / SECOND)) * 6
                    // Truncating to the start of the current minute makes the next text refresh
                    // land on the minute boundary.
                    lastUpdateMillis = currentTimeMillis - calendar.get(Calendar.SECOND) * SECOND - calendar.get(Calendar.MILLISECOND)
                }
            })
            it.start()
        }
    }

    fun setTypeFace(fontType: String) {
        val typeface = Typeface.createFromAsset(context.assets, fontType)
        // Only the paint's typeface changes; text placement still uses the bounds measured in
        // init.
        paint.typeface = typeface
        invalidate()
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomClockView)
        val timeTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomClockView_timeTextSize, dipToPx(context, 60))
        timeTextColor = typedArray.getColor(R.styleable.CustomClockView_timeTextColor, Color.WHITE)
        pointRadius = typedArray.getDimensionPixelSize(R.styleable.CustomClockView_pointRadius, dipToPx(context, 6))
        pointColor = typedArray.getColor(R.styleable.CustomClockView_pointColor, Color.RED)
        val timeScaleWidth = typedArray.getDimensionPixelSize(R.styleable.CustomClockView_timeScaleWidth, dipToPx(context, 2))
        timeScaleHeight = typedArray.getDimensionPixelSize(R.styleable.CustomClockView_timeScaleHeight, dipToPx(context, 25))
        timeScaleColor = typedArray.getColor(R.styleable.CustomClockView_timeScaleColor, Color.WHITE)
        typedArray.recycle()
        paint.isAntiAlias = true
        paint.textSize = timeTextSize.toFloat()
        // The bounds of a five-character sample are measured once at this text size and later set
        // textY.
        paint.getTextBounds("00:00", 0, 5, textBounds)
        paint.strokeWidth = timeScaleWidth.toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        // onMeasure and onDraw dereference this bitmap with !!, so they rely on this decode.
        maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.clock_mask)
        padding = dipToPx(context, 2)
        // Initial text from the moment the view is built, shown until the animator start or a
        // minute-long gap replaces it.
        timeText = String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
    }

    companion object
}
