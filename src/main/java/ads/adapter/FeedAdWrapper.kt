/*
 * Loads one feed ad through the TTAdSdk mediation layer and later shows it inside a ViewGroup the
 * caller supplies. loadAd stores the callback and the FeedAdConfig, builds an AdSlot and passes
 * FeedAdLoadListener a reference to the wrapper. The listener stores the first returned TTFeedAd
 * in feedAd and then reports success through the callback. display either asks the SDK to render
 * an express ad, or inflates a layout chosen by imageMode, fills a view holder, binds it through
 * NativeAdViewHelper, loads images with Glide and appends the view to the parent. loadAd must run
 * and finish before display, since display needs both feedAd and config, and getEcpmResult and
 * destroy read the same feedAd.
 */
package ads.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import adapter.AdAdapter
import adapter.AdRequestCallback
import app.ads.click.EcpmInfoLogger
import app.ads.click.NativeAdViewHelper
import ad.base.EcpmResult
import app.adconfig.AdConfig
import app.adconfig.FeedAdConfig
import logging.Logger
import adid.AdIdInfo
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.jm.adsdk.R
import com.qq.e.ads.cfg.VideoOption

/**
 * Adapter for one feed ad slot; its state lives in the three mutable fields below, and feedAd
 * holds a single ad at a time.
 */
class FeedAdWrapper : AdAdapter() {
    /**
     * Callback passed to the most recent loadAd call; the load listener is handed the same
     * callback directly.
     */
    var requestResult: AdRequestCallback? = null
    /**
     * First ad from the last load that returned a non-empty list, written by FeedAdLoadListener;
     * it is null until such a load, and display, getEcpmResult and destroy all check it before
     * use.
     */
    var feedAd: TTFeedAd? = null
    /**
     * Config from the most recent loadAd; display's self-rendered path takes its activity from
     * here rather than from its own parameter.
     */
    var config: FeedAdConfig? = null
    /**
     * Starts an asynchronous load; the outcome arrives later on FeedAdLoadListener, not as a
     * return value.
     */
    override fun loadAd(adConfig:AdConfig,adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {
        requestResult = adRequestResult
        // This cast throws ClassCastException when the config is another AdConfig subtype, before
        // any SDK call is made.
        config = adConfig as FeedAdConfig
        // A new TTAdNative is created for each load from the config's activity and is not kept in
        // a field.
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(adConfig.activity)
        // The slot requests a single ad for adIdInfo.adId with an image size of 0 by 0. It
        // attaches mediation extras for two video-duration keys (1000 and 2000) and a VideoOption
        // that autoplays muted under the ALWAYS policy, and the listener gets the callback, the
        // config and this wrapper.
        mTTAdNative.loadFeedAd(
            AdSlot.Builder()
                .setCodeId(adIdInfo.adId)
                .setImageAcceptedSize(0, 0)
                .setAdCount(1)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject(
                            "key_gdt_video_option",
                            VideoOption.Builder()
                                .setAutoPlayMuted(true) //视频声音
                                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS) //自动播放策略
                                .build()
                        )
                        .setExtraObject("key_gdt_min_video_duration", 1000)
                        .setExtraObject("key_gdt_max_video_duration", 2000)
                        .build()
                )
                .build(), FeedAdLoadListener(
                adRequestResult,
                adConfig,
                this
            )
        )
    }

    /**
     * Returns the ECPM of the shown ad from the mediation manager, and falls back to the base
     * class value when no ad is loaded, no show ECPM info exists, or reading it throws.
     */
    override fun getEcpmResult(): EcpmResult {
        return try {
            // The ?. chain yields null when feedAd or its mediation manager is missing, which
            // selects the fallback branch below.
            val showEcpm = feedAd?.mediationManager?.showEcpm
            if (showEcpm != null) {
                EcpmInfoLogger.logEcpmInfo(showEcpm)
                // The ECPM info is logged before conversion; an ecpm of 12.5 gives
                // EcpmResult(12.5), while a null ecpm makes !! throw and lands in the catch below.
                EcpmResult(showEcpm.ecpm!!.toDouble())
            } else {
                super.getEcpmResult()
            }
        } catch (e: Exception) {
            super.getEcpmResult()
        }
    }


    /**
     * Fixed type code; it does not depend on config, ad ID or load state.
     */
    override fun getAdType(): Int {
        return 5
    }

    /**
     * Fixed value, returned the same way whether or not a load is in progress.
     */
    override fun getTimeout(): Long {
        return 30
    }

    /**
     * Releases the loaded ad through the SDK and does nothing when no ad was loaded; feedAd is not
     * reset to null afterwards.
     */
    override fun destroy() {
        feedAd?.destroy()
    }

    /**
     * Created once per loadAd call; it holds the wrapper so it can store the loaded ad before
     * signalling success.
     */
    class FeedAdLoadListener(
        private val callback: AdRequestCallback,
        private val adConfig: AdConfig,
        private val wrapper: FeedAdWrapper,
    ) : TTAdNative.FeedAdListener {
        /**
         * On a load failure feedAd is left unchanged, and the SDK error code is passed straight to
         * the callback.
         */
        override fun onError(code: Int, message: String?) {
            Logger.log("CSJAdSDK:error message:errorCode=$code, errorMsg=$message")
            // The message gets an "error:" prefix; a null message becomes "error:null" through
            // string templating.
            callback.onLoadError(adConfig,code,"error:$message")
        }

        /**
         * Only the first element is used, even if the SDK delivers more than the single ad the
         * slot requests.
         */
        override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
            if (ads != null && ads.isNotEmpty()) {
                Logger.log("CSJAdSDK:template load success")
                // Assigned before onLoadSuccess, so a caller that displays from inside the success
                // callback already sees the ad.
                wrapper.feedAd = ads[0]
            }else{
                Logger.log("CSJAdSDK:interstitial load success, but list is null")

            }
            // Success is reported in both branches, so with a null or empty list feedAd keeps its
            // previous value (null on a first load) and a later display only logs.
            callback.onLoadSuccess(adConfig,wrapper)
        }

    }

    /**
     * Shows the loaded ad inside parentView, which means a completed loadAd must come first.
     */
    override fun display(activity: Activity?, parentView: ViewGroup) {
        // The base display runs first, before any check on feedAd or activity.
        super.display(activity, parentView)
        // Throws NullPointerException when no activity is passed, even when no ad is loaded.
        activity!!
        // Without a loaded ad, only a log line is written and parentView is left untouched.
        if (feedAd == null) {
            Logger.log("请先加载广告或等待广告加载完毕后再调用show方法")
        } else {
            // The dislike callback uses the activity parameter for both express and self-rendered
            // ads.
            feedAd?.setDislikeCallback(activity, DislikeListener(this))
            val mediationManager = feedAd?.mediationManager
            // When the ad has no mediation manager, nothing is rendered or added to parentView.
            if (mediationManager != null) {
                // Express ads are rendered by the SDK and FeedRenderListener receives the render
                // outcome; this method adds no view for them.
                if (mediationManager.isExpress) {
                    feedAd?.setExpressRenderListener(FeedRenderListener(this))
                    feedAd?.render()
                } else {
                    // Stays null when imageMode matches no branch, which makes the attach step at
                    // the end skip.
                    var rootView: View? = null

                    // imageMode selects both the layout to inflate and the view holder type; modes
                    // 5 and 15 share the video layout.
                    val imageMode = feedAd?.imageMode
                    val ad = feedAd!!
                    // Shadows the parameter with the activity stored by loadAd, and throws
                    // NullPointerException if config or its activity is null.
                    val activity = config?.activity!!
                    // One interaction listener is shared by whichever layout gets bound below.
                    val interactionListener = FeedInteractionListener(this)
                    // 根据广告类型渲染广告布局，并将TTFeedAd对象与渲染后的view进行绑定
                    when {
                        // Small-picture layout: the holder collects views from the inflated
                        // mediation_listitem layout, while the MediationViewBinder names a
                        // different layout resource and the view IDs to bind.
                        imageMode == 2 -> {
                            rootView = LayoutInflater.from(activity)
                                .inflate(R.layout.mediation_listitem_ad_small_pic, null, false)
                            val viewHolder = NativeAdViewHelper.SmallPicViewHolder()
                            viewHolder.titleView = rootView.findViewById(R.id.tv_listitem_ad_title)
                            viewHolder.sourceView = rootView.findViewById(R.id.tv_listitem_ad_source)
                            viewHolder.descView = rootView.findViewById(R.id.tv_listitem_ad_desc)
                            viewHolder.imageView = rootView.findViewById<ImageView>(R.id.iv_listitem_image)
                            viewHolder.iconView = rootView.findViewById<ImageView>(R.id.iv_listitem_icon)
                            viewHolder.dislikeView =
                                rootView.findViewById<ImageView>(R.id.iv_listitem_dislike)
                            viewHolder.creativeButton =
                                rootView.findViewById<Button>(R.id.btn_listitem_creative)
                            viewHolder.appInfoLayout = rootView.findViewById(R.id.app_info)
                            viewHolder.appNameView = rootView.findViewById(R.id.app_name)
                            viewHolder.authorNameView = rootView.findViewById(R.id.author_name)
                            val appCompLianceLayout = rootView.findViewById<TextView>(R.id.package_size)
                            val url = rootView.findViewById<TextView>(R.id.permissions_url)
                            viewHolder.permissionsContentView =
                                rootView.findViewById(R.id.permissions_content)
                            viewHolder.privacyAgreementView =
                                rootView.findViewById(R.id.privacy_agreement)
                            viewHolder.versionNameView = rootView.findViewById(R.id.version_name)

                            //创建广告视图绑定的辅助类
                            val viewBinder: MediationViewBinder =
                                MediationViewBinder.Builder(R.layout.listitem_ad_small_pic)
                                    .titleId(R.id.tv_listitem_ad_title)
                                    .sourceId(R.id.tv_listitem_ad_source)
                                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                                    .mainImageId(R.id.iv_listitem_image)
                                    .logoLayoutId(R.id.tt_ad_logo)
                                    .callToActionId(R.id.btn_listitem_creative)
                                    .iconImageId(R.id.iv_listitem_icon)
                                    .build()
                            // The holder is stored as the view's tag before binding, so code
                            // holding rootView can get it back later.
                            rootView.tag = viewHolder
                            // The view, holder, ad, binder, activity and shared listener go to
                            // NativeAdViewHelper; the Glide image load comes after binding.
                            NativeAdViewHelper.bindViewHolder(
                                rootView,
                                viewHolder,
                                ad,
                                viewBinder,
                                activity,
                                interactionListener
                            )
                            // Only the first image is loaded, and a null or empty list leaves the
                            // image view as the layout defines it; !! throws if the layout has no
                            // iv_listitem_image.
                            if (ad.imageList != null && ad.imageList.size > 0) {
                                Glide.with(activity).load(ad.imageList[0].imageUrl)
                                    .into(viewHolder.imageView!!)
                            }
                        }

                        // Large-picture layout, following the same steps as the small-picture
                        // branch with its own holder and binder layout.
                        imageMode == 3 -> {
                            rootView = LayoutInflater.from(activity)
                                .inflate(R.layout.mediation_listitem_ad_large_pic, null, false)
                            val viewHolder = NativeAdViewHelper.LargePicViewHolder()
                            viewHolder.titleView = rootView.findViewById(R.id.tv_listitem_ad_title)
                            viewHolder.descView = rootView.findViewById(R.id.tv_listitem_ad_desc)
                            viewHolder.sourceView = rootView.findViewById(R.id.tv_listitem_ad_source)
                            viewHolder.imageView = rootView.findViewById<ImageView>(R.id.iv_listitem_image)
                            viewHolder.iconView = rootView.findViewById<ImageView>(R.id.iv_listitem_icon)
                            viewHolder.dislikeView =
                                rootView.findViewById<ImageView>(R.id.iv_listitem_dislike)
                            viewHolder.creativeButton =
                                rootView.findViewById<Button>(R.id.btn_listitem_creative)
                            val logoLayout: RelativeLayout = rootView.findViewById(R.id.tt_ad_logo)
                            viewHolder.appInfoLayout = rootView.findViewById(R.id.app_info)
                            viewHolder.appNameView = rootView.findViewById(R.id.app_name)
                            viewHolder.authorNameView = rootView.findViewById(R.id.author_name)
                            val appCompLianceLayout = rootView.findViewById<TextView>(R.id.package_size)
                            val url = rootView.findViewById<TextView>(R.id.permissions_url)
                            viewHolder.permissionsContentView =
                                rootView.findViewById(R.id.permissions_content)
                            viewHolder.privacyAgreementView =
                                rootView.findViewById(R.id.privacy_agreement)
                            viewHolder.versionNameView = rootView.findViewById(R.id.version_name)

                            //创建广告视图绑定的辅助类
                            val viewBinder: MediationViewBinder =
                                MediationViewBinder.Builder(R.layout.listitem_ad_large_pic)
                                    .titleId(R.id.tv_listitem_ad_title)
                                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                                    .sourceId(R.id.tv_listitem_ad_source)
                                    .mainImageId(R.id.iv_listitem_image)
                                    .callToActionId(R.id.btn_listitem_creative)
                                    .logoLayoutId(R.id.tt_ad_logo)
                                    .iconImageId(R.id.iv_listitem_icon)
                                    .build()
                            rootView.tag = viewHolder
                            NativeAdViewHelper.bindViewHolder(
                                rootView,
                                viewHolder,
                                ad,
                                viewBinder,
                                activity,
                                interactionListener
                            )
                            if (ad.imageList != null && ad.imageList.size > 0) {
                                Glide.with(activity).load(ad.imageList[0].imageUrl).into(viewHolder.imageView!!)
                            }
                        }

                        // Group layout with three image views; the binder maps both the main image
                        // and the first group image to iv_listitem_image1.
                        imageMode == 4 -> {
                            rootView = LayoutInflater.from(activity)
                                .inflate(R.layout.mediation_listitem_ad_group_pic, null, false)
                            val viewHolder = NativeAdViewHelper.GroupPicViewHolder()
                            viewHolder.titleView = rootView.findViewById(R.id.tv_listitem_ad_title)
                            viewHolder.sourceView = rootView.findViewById(R.id.tv_listitem_ad_source)
                            viewHolder.descView = rootView.findViewById(R.id.tv_listitem_ad_desc)
                            viewHolder.imageView = rootView.findViewById(R.id.iv_listitem_image1)
                            viewHolder.imageView2 = rootView.findViewById(R.id.iv_listitem_image2)
                            viewHolder.imageView3 = rootView.findViewById(R.id.iv_listitem_image3)
                            viewHolder.iconView = rootView.findViewById(R.id.iv_listitem_icon)
                            viewHolder.dislikeView = rootView.findViewById(R.id.iv_listitem_dislike)
                            viewHolder.creativeButton = rootView.findViewById(R.id.btn_listitem_creative)
                            val logoLayout: RelativeLayout = rootView.findViewById(R.id.tt_ad_logo)
                            viewHolder.appInfoLayout = rootView.findViewById(R.id.app_info)
                            viewHolder.appNameView = rootView.findViewById(R.id.app_name)
                            viewHolder.authorNameView = rootView.findViewById(R.id.author_name)
                            val appCompLianceLayout = rootView.findViewById<TextView>(R.id.package_size)
                            val url = rootView.findViewById<TextView>(R.id.permissions_url)
                            viewHolder.permissionsContentView =
                                rootView.findViewById(R.id.permissions_content)
                            viewHolder.privacyAgreementView =
                                rootView.findViewById(R.id.privacy_agreement)
                            viewHolder.versionNameView = rootView.findViewById(R.id.version_name)

                            //创建广告视图绑定的辅助类
                            val viewBinder: MediationViewBinder =
                                MediationViewBinder.Builder(R.layout.listitem_ad_group_pic)
                                    .titleId(R.id.tv_listitem_ad_title)
                                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                                    .sourceId(R.id.tv_listitem_ad_source)
                                    .mainImageId(R.id.iv_listitem_image1)
                                    .logoLayoutId(R.id.tt_ad_logo)
                                    .callToActionId(R.id.btn_listitem_creative)
                                    .iconImageId(R.id.iv_listitem_icon)
                                    .groupImage1Id(R.id.iv_listitem_image1)
                                    .groupImage2Id(R.id.iv_listitem_image2)
                                    .groupImage3Id(R.id.iv_listitem_image3)
                                    .build()
                            rootView.tag = viewHolder
                            NativeAdViewHelper.bindViewHolder(
                                rootView,
                                viewHolder,
                                ad,
                                viewBinder,
                                activity,
                                interactionListener
                            )
                            // Images load only when at least three exist, so with one or two
                            // images none of the three views gets a picture. Each URL is
                            // null-checked on its own, so a null second URL still lets views 1 and
                            // 3 load.
                            if (ad.imageList != null && ad.imageList.size >= 3) {
                                val imageList = ad.imageList
                                val url1 = imageList[0].imageUrl
                                val url2 = imageList[1].imageUrl
                                val url3 = imageList[2].imageUrl
                                if (url1 != null) Glide.with(activity).load(url1)
                                    .into(viewHolder.imageView!!)
                                if (url2 != null) Glide.with(activity).load(url2)
                                    .into(
                                        viewHolder.imageView2!!
                                    )
                                if (url3 != null) Glide.with(activity).load(url3)
                                    .into(
                                        viewHolder.imageView3!!
                                    )
                            }
                        }

                        // Video layout: the holder takes a video container instead of an image
                        // view, and the binder registers that container through mediaViewIdId.
                        imageMode == 5 || imageMode == 15 -> {
                            rootView = LayoutInflater.from(activity)
                                .inflate(R.layout.mediation_listitem_ad_large_video, null, false)
                            val viewHolder = NativeAdViewHelper.LargeVideoViewHolder()
                            viewHolder.titleView = rootView.findViewById(R.id.tv_listitem_ad_title)
                            viewHolder.descView = rootView.findViewById(R.id.tv_listitem_ad_desc)
                            viewHolder.sourceView = rootView.findViewById(R.id.tv_listitem_ad_source)
                            viewHolder.videoContainer = rootView.findViewById(R.id.iv_listitem_video)
                            viewHolder.iconView = rootView.findViewById<ImageView>(R.id.iv_listitem_icon)
                            viewHolder.dislikeView =
                                rootView.findViewById<ImageView>(R.id.iv_listitem_dislike)
                            viewHolder.creativeButton =
                                rootView.findViewById<Button>(R.id.btn_listitem_creative)
                            val logoLayout: RelativeLayout = rootView.findViewById(R.id.tt_ad_logo)
                            viewHolder.appInfoLayout = rootView.findViewById(R.id.app_info)
                            viewHolder.appNameView = rootView.findViewById(R.id.app_name)
                            viewHolder.authorNameView = rootView.findViewById(R.id.author_name)
                            val appCompLianceLayout = rootView.findViewById<TextView>(R.id.package_size)
                            val url = rootView.findViewById<TextView>(R.id.permissions_url)
                            viewHolder.permissionsContentView =
                                rootView.findViewById(R.id.permissions_content)
                            viewHolder.privacyAgreementView =
                                rootView.findViewById(R.id.privacy_agreement)
                            viewHolder.versionNameView = rootView.findViewById(R.id.version_name)

                            //创建广告视图绑定的辅助类
                            val viewBinder: MediationViewBinder =
                                MediationViewBinder.Builder(R.layout.listitem_ad_large_video)
                                    .titleId(R.id.tv_listitem_ad_title)
                                    .sourceId(R.id.tv_listitem_ad_source)
                                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                                    .mediaViewIdId(R.id.iv_listitem_video)
                                    .callToActionId(R.id.btn_listitem_creative)
                                    .logoLayoutId(R.id.tt_ad_logo)
                                    .iconImageId(R.id.iv_listitem_icon)
                                    .build()
                            rootView.tag = viewHolder
                            // No Glide call follows binding in this branch, unlike the picture
                            // branches.
                            NativeAdViewHelper.bindViewHolder(
                                rootView,
                                viewHolder,
                                ad,
                                viewBinder,
                                activity,
                                interactionListener
                            )
                        }

                        // Vertical-picture layout; binding and first-image loading follow the
                        // small-picture branch.
                        imageMode == 16 -> {
                            rootView = LayoutInflater.from(activity)
                                .inflate(R.layout.mediation_listitem_ad_vertical_pic, null, false)
                            val viewHolder = NativeAdViewHelper.VerticalPicViewHolder()
                            viewHolder.titleView = rootView.findViewById(R.id.tv_listitem_ad_title)
                            viewHolder.sourceView = rootView.findViewById(R.id.tv_listitem_ad_source)
                            viewHolder.descView = rootView.findViewById(R.id.tv_listitem_ad_desc)
                            viewHolder.imageView = rootView.findViewById(R.id.iv_listitem_image)
                            viewHolder.iconView = rootView.findViewById(R.id.iv_listitem_icon)
                            viewHolder.dislikeView = rootView.findViewById(R.id.iv_listitem_dislike)
                            viewHolder.creativeButton = rootView.findViewById(R.id.btn_listitem_creative)
                            val logoLayout: RelativeLayout = rootView.findViewById(R.id.tt_ad_logo)
                            viewHolder.appInfoLayout = rootView.findViewById(R.id.app_info)
                            viewHolder.appNameView = rootView.findViewById(R.id.app_name)
                            viewHolder.authorNameView = rootView.findViewById(R.id.author_name)
                            val appCompLianceLayout = rootView.findViewById<TextView>(R.id.package_size)
                            val url = rootView.findViewById<TextView>(R.id.permissions_url)
                            viewHolder.permissionsContentView =
                                rootView.findViewById(R.id.permissions_content)
                            viewHolder.privacyAgreementView =
                                rootView.findViewById(R.id.privacy_agreement)
                            viewHolder.versionNameView = rootView.findViewById(R.id.version_name)

                            //创建广告视图绑定的辅助类
                            val viewBinder = MediationViewBinder.Builder(R.layout.listitem_ad_vertical_pic)
                                .titleId(R.id.tv_listitem_ad_title)
                                .descriptionTextId(R.id.tv_listitem_ad_desc)
                                .mainImageId(R.id.iv_listitem_image)
                                .iconImageId(R.id.iv_listitem_icon)
                                .callToActionId(R.id.btn_listitem_creative)
                                .sourceId(R.id.tv_listitem_ad_source)
                                .logoLayoutId(R.id.tt_ad_logo)
                                .build()
                            rootView.tag = viewHolder
                            NativeAdViewHelper.bindViewHolder(
                                rootView,
                                viewHolder,
                                ad,
                                viewBinder,
                                activity,
                                interactionListener
                            )
                            if (ad.imageList != null && ad.imageList.size > 0) {
                                Glide.with(activity).load(ad.imageList[0].imageUrl)
                                    .into(viewHolder.imageView!!)
                            }
                        }

                        else -> {
                            // Any other imageMode shows a short toast and leaves rootView null, so
                            // parentView gets no child.
                            Toast.makeText(activity, "图片展示样式错误", Toast.LENGTH_SHORT).show()
                        }
                    }

                    // 移除rootView的父view
                    if (rootView != null) {
                        // A view can have only one parent, and addView throws
                        // IllegalStateException otherwise, so any existing parent is detached
                        // first.
                        val parent = rootView.parent
                        if (parent is ViewGroup) {
                            parent.removeView(rootView)
                        }
                        // Existing children of parentView are kept; the ad view is appended after
                        // them with default layout params generated by parentView.
                        parentView.addView(rootView)
                    }
                }
            }
        }
    }
}
