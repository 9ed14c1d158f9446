/*
 * A text view whose font is loaded from an asset file path, taken from the customTypeface XML
 * attribute at construction or passed later to setCustomTypeface.
 */
package com.quamedor.sleepclock.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quamedor.sleepclock.R

class TypefaceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    var mTypeface: String? = null

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.TypefaceTextView, defStyleAttr, 0
        )
        mTypeface = array.getString(R.styleable.TypefaceTextView_customTypeface)
        // The attribute value is copied into mTypeface before recycling, so the array is not read
        // again.
        array.recycle()
        // Fall back to the bundled digital font when no typeface attribute is set
        if (TextUtils.isEmpty(mTypeface)) {
            mTypeface = "ds_digi.ttf"
        }
        // mTypeface is non-empty here, so toString yields the asset path itself.
        val typeface = Typeface.createFromAsset(context.assets, mTypeface.toString())
        setTypeface(typeface)
    }

    fun setCustomTypeface(localCustomTypeface: String?) {
        try {
            // A null or empty name keeps the current typeface; mTypeface is not updated either
            // way.
            if (!TextUtils.isEmpty(localCustomTypeface)) {
                val typeface = Typeface.createFromAsset(
                    context.assets,
                    localCustomTypeface.toString()
                )
                setTypeface(typeface)
                invalidate()
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
