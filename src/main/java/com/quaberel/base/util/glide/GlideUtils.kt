/*
 * Loads an image URL into an ImageView through Glide, either plain or with rounded corners.
 */
package com.quaberel.base.util.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object GlideUtils {
    fun loadImageView(context: Context?, url: String, imageView: ImageView) {
        // A null context falls back to the ImageView's own. Glide ties the request's lifetime to
        // whichever context is used.
        Glide.with(context ?: imageView.context).load(url).into(imageView)
    }

    /** radius in pixels. */
    fun loadCornerImageView(context: Context?, url: String, imageView: ImageView, radius: Int) {
        // RoundedCorners cuts the corners on the decoded bitmap before it is shown.
        Glide.with(context ?: imageView.context).load(url).transform(RoundedCorners(radius)).into(imageView)
    }
}
