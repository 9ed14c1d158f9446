/*
 * Shows a zero-padded number in a full-size TextView and changes it either at once or with a 300
 * ms turn about the X axis. The number is kept in value, reduced with floorMod by max, and show()
 * is the only place that writes the text.
 */
package com.quamedor.sleepclock.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.quamedor.sleepclock.R

/**
 * One card of the flip clock: shows a two-digit value from 0 to max - 1 and turns over to the
 * next one.
 */
class FlipLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val textView = TextView(context)
    private var value = 0
    private var tag: String? = null

    /**
     * Reads the three styled attributes, falling back to dark grey, white and the TextView's own
     * size in pixels; the TypedArray is recycled before the view is added, and show() makes a new
     * card read "00".
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlipLayout)
        textView.setBackgroundColor(a.getColor(R.styleable.FlipLayout_flipTextBackground, Color.DKGRAY))
        textView.setTextColor(a.getColor(R.styleable.FlipLayout_flipTextColor, Color.WHITE))
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            a.getDimension(R.styleable.FlipLayout_flipTextSize, textView.textSize)
        )
        a.recycle()
        textView.gravity = Gravity.CENTER
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        show()
    }

    /** Shows value at once. */
    fun flip(value: Int, max: Int, tag: String) {
        this.tag = tag
        // floorMod keeps negatives in range: -1 with max 24 becomes 23; a max of 0 throws
        // ArithmeticException.
        this.value = Math.floorMod(value, max)
        show()
    }

    /** Turns over step values, forwards or, with isMinus, backwards. */
    fun smoothFlip(step: Int, max: Int, tag: String, isMinus: Boolean) {
        this.tag = tag
        // The step is applied to the current value, e.g. 58 plus 3 with max 60 gives 1, shown as
        // "01"; the text changes first and the card then swings in from edge-on at -90 degrees.
        value = Math.floorMod(if (isMinus) value - step else value + step, max)
        show()
        ObjectAnimator.ofFloat(textView, "rotationX", -90f, 0f).setDuration(300).start()
    }

    fun setFLipTextColor(color: String) {
        textView.setTextColor(Color.parseColor(color))
    }

    /** size in pixels. */
    fun setFLipTextSize(size: Float) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setTypeFace(assetName: String) {
        textView.typeface = Typeface.createFromAsset(context.assets, assetName)
    }

    private fun show() {
        textView.text = if (value < 10) "0$value" else "$value"
    }
}
