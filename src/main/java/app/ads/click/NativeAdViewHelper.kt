/*
 * bindViewHolder registers the whole item view as the click area and the holder's button as the
 * creative view. It then fills the title, description, source and button texts from the ad, and
 * loads the icon with Glide. The ViewHolder subclasses add image or video slots for each layout;
 * bindViewHolder reads only the base holder's fields.
 */
package app.ads.click

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder

/**
 * Binds a CSJ native feed ad to the views of its layout: the texts and icon of the ad, and its
 * click and creative views registered with the SDK.
 */
object NativeAdViewHelper {
    /**
     * Every view is nullable, and bindViewHolder skips any view left null.
     */
    open class ViewHolder {
        var titleView: TextView? = null
        var sourceView: TextView? = null
        var descView: TextView? = null
        var iconView: ImageView? = null
        var dislikeView: ImageView? = null
        var creativeButton: Button? = null
        var appInfoLayout: LinearLayout? = null
        var appNameView: TextView? = null
        var authorNameView: TextView? = null
        var permissionsContentView: TextView? = null
        var privacyAgreementView: TextView? = null
        var versionNameView: TextView? = null
    }

    class SmallPicViewHolder : ViewHolder() {
        var imageView: ImageView? = null
    }

    class LargePicViewHolder : ViewHolder() {
        var imageView: ImageView? = null
    }

    class VerticalPicViewHolder : ViewHolder() {
        var imageView: ImageView? = null
    }

    class GroupPicViewHolder : ViewHolder() {
        var imageView: ImageView? = null
        var imageView2: ImageView? = null
        var imageView3: ImageView? = null
    }

    class LargeVideoViewHolder : ViewHolder() {
        var videoContainer: FrameLayout? = null
    }

    fun bindViewHolder(
        convertView: View,
        holder: ViewHolder,
        ad: TTNativeAd,
        viewBinder: MediationViewBinder,
        activity: Activity?,
        listener: TTNativeAd.AdInteractionListener
    ) {
        // convertView is non-null, so the click list always holds exactly one view; a null
        // creativeButton gives an empty creative list.
        val clickViews = listOfNotNull<View>(convertView)
        val creativeViews = listOfNotNull<View>(holder.creativeButton)
        // The views are registered before any text is set. convertView must be a ViewGroup, or the
        // cast throws ClassCastException.
        ad.registerViewForInteraction(activity, convertView as ViewGroup, clickViews, creativeViews, emptyList(), listener, viewBinder)
        // A null title, description, source or button text from the ad is set on its view as it
        // is.
        holder.titleView?.text = ad.title
        holder.descView?.text = ad.description
        holder.sourceView?.text = ad.source
        holder.creativeButton?.text = ad.buttonText
        val iconUrl = ad.icon?.imageUrl
        val iconView = holder.iconView
        // The icon loads only when the ad has an icon URL, the holder has an icon view and an
        // activity was given. Otherwise the icon view keeps whatever it showed before.
        if (iconUrl != null && iconView != null && activity != null) {
            Glide.with(activity).load(iconUrl).into(iconView)
        }
    }
}
