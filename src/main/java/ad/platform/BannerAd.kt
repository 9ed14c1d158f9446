/*
 * Loads a banner by posting the JSON ad request built by JsonBuild and parsing the reply with
 * Gson. On the main thread it builds a view from the first ad, fires type 1 trackers, and reports
 * loaded and then shown to the AdRequestCallback. display later swaps the stored view into a
 * container. Touch events on the detail area reach handleTouch, which stamps down and up
 * coordinates and times on the ADInfo and hands a tap, but not a drag, to AdClickHandler.
 * onCloseClick reports the close, clears the container and fires type 23 trackers.
 */
package ad.platform

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.click2.AdClickHandler
import app.ads.click2.TrackerCallback
import app.ads.click2.UrlMacros
import app.adconfig.AdConfig
import app.adconfig.BannerAdConfig
import adid.AdIdInfo
import clicks.ActionClickListener
import clicks.TouchListener
import com.google.gson.Gson
import com.jm.adsdk.R
import com.quaberel.adsdkplus.dto.adr.ADInfo
import com.quaberel.adsdkplus.dto.adr.AdResponseData
import com.quaberel.adsdkplus.dto.jsb.JsonBuild
import com.quaberel.adsdkplus.platform.zk.view.FontLayout
import com.quaberel.base.util.glide.GlideUtils
import logging.Logger
import http.HttpClient
import http.JsonRequest
import http.HttpCallback
import http.HttpResponse
import adapter.AdAdapter
import adapter.AdRequestCallback

class BannerAd : AdAdapter() {
    /**
     * Set by loadAd. The reports in handleAdResponse, onAdClick and onCloseClick use this rather
     * than their adConfig argument, and they are skipped while it is null.
     */
    var config: BannerAdConfig? = null
    /**
     * Set only by a successful handleAdResponse; display leaves the container untouched while it
     * is null.
     */
    var bannerView: View? = null
    /**
     * Down position relative to the touched view, saved by handleTouch on ACTION_DOWN.
     */
    var touchX = 0f
    var touchY = 0f
    /**
     * Set by any move event. While set, the next up or other non-down event only clears it and
     * returns, so a drag is never sent as a click.
     */
    var moved = false
    /**
     * Response handling is posted through this so that view inflation and binding run on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun getAdType() = 2
    override fun getTimeoutSeconds() = 30L

    override fun loadAd(adConfig: AdConfig, adIdInfo: AdIdInfo, adRequestResult: AdRequestCallback) {
        config = adConfig as BannerAdConfig
        // The literal 2 matches getAdType. activity, appId and adId must be non-null, or !! throws
        // before any request is sent.
        val jsonObject = JsonBuild.INSTANCE().getAdJson(adConfig.activity!!, adIdInfo.appId!!, adIdInfo.adId!!, 2, 1)
        val json = Gson().toJson(jsonObject)
        val currentCall = HttpClient.newCall()
        currentCall.body = JsonRequest(json)
        // The callback holds this adapter so it can reach mainHandler and let handleAdResponse
        // store bannerView.
        currentCall.enqueue(BannerLoadCallback(adRequestResult, adConfig, this))
    }

    /** Inner callback for banner ad loading. */
    private class BannerLoadCallback(
        private val adRequestResult: AdRequestCallback,
        private val adConfig: AdConfig,
        private val banner: BannerAd
    ) : HttpCallback<String, String>() {

        override fun onSuccess(response: HttpResponse<String, String>?) {
            // When response is null, no result callback is invoked at all.
            if (response != null) {
                try {
                    // A malformed body throws inside this try and is reported through onFailed
                    // with the exception message.
                    val body: String = response.succeed()
                    val adResponse: AdResponseData = Gson().fromJson(body, AdResponseData::class.java)
                    // An empty ads list passes this check and is reported by handleAdResponse.
                    if (adResponse.data != null) {
                        // Exceptions thrown inside the posted block run later on the main thread
                        // and are not caught by this try.
                        banner.mainHandler.post {
                            handleAdResponse(adResponse, banner, adConfig, adRequestResult)
                        }
                    } else {
                        adRequestResult.onFailed(adConfig, -1, "ZK banner load ad error")
                    }
                } catch (e: Exception) {
                    e.message?.let { Logger.error(it) }
                    adRequestResult.onFailed(adConfig, -1, "ZK banner load ad error:${e.message}")
                }
            }
        }

        override fun onError(e: Exception?) {
            adRequestResult.onFailed(adConfig, -1, "ZK banner load ad error")
            e?.message?.let { Logger.error(it) }
        }

        override fun onStart() {}
        override fun onCancel() {}
        override fun onFinish() {}
    }

    /**
     * super.display always runs. The existing children of viewGroup are removed only when a banner
     * view exists.
     */
    override fun display(activity: Activity?, viewGroup: ViewGroup) {
        super.display(activity, viewGroup)
        if (bannerView != null) {
            viewGroup.removeAllViews()
            viewGroup.addView(bannerView)
        }
    }

    /**
     * Inflates without attaching, so display can add the view later. Any exception while inflating
     * or binding returns null, which handleAdResponse reports as onFailed.
     */
    fun buildBannerView(adConfig: BannerAdConfig, adInfo: ADInfo, adRequestResult: AdRequestCallback): View? {
        try {
            val bannerView = LayoutInflater.from(adConfig.activity).inflate(R.layout.adv_banner_view, adConfig.container, false)
            val clDetail: FontLayout = bannerView.findViewById(R.id.cl_detail)
            val tvTitle: TextView = bannerView.findViewById(R.id.tv_title)
            val ivMain: ImageView = bannerView.findViewById(R.id.iv_main)
            val ivAppIcon: ImageView = bannerView.findViewById(R.id.iv_app_icon)
            val tvAppName: TextView = bannerView.findViewById(R.id.tv_app_name)
            val ivCloseIcon: ImageView = bannerView.findViewById(R.id.iv_close_icon)
            val tvDownloadNow: TextView = bannerView.findViewById(R.id.tv_download_now)

            // Button text by interaction type: 1, 3, 4 and 5 show the detail label, 2 shows the
            // download label, and any other value keeps the layout's default text.
            val interactionType = adInfo.interaction_type
            if (interactionType != 1) {
                if (interactionType == 2) {
                    tvDownloadNow.setText(R.string.download_right_away)
                } else if (interactionType == 3 || interactionType == 4 || interactionType == 5) {
                    tvDownloadNow.setText(R.string.adv_check_detail)
                }
            } else {
                tvDownloadNow.setText(R.string.adv_check_detail)
            }
            tvTitle.text = adInfo.title
            val images = adInfo.images
            // An empty images list throws here, and the catch below turns it into a null result.
            if (images != null && images[0] != null) {
                GlideUtils.loadCornerImageView(adConfig.activity, images[0], ivMain, 10)
            }
            adInfo.app_icon?.let {
                GlideUtils.loadCornerImageView(adConfig.activity, it, ivAppIcon, 10)
            }
            tvAppName.text = adInfo.app_name
            ivCloseIcon.setOnClickListener(ActionClickListener(0, this, adConfig, adInfo, adRequestResult))
            tvDownloadNow.setOnClickListener(ActionClickListener(1, this, adConfig, adInfo, adRequestResult))
            // The 0 is passed to TouchListener as given, and the listener calls into this adapter.
            clDetail.setOnTouchListener(TouchListener(this, adInfo, 0))
            return bannerView
        } catch (e: Exception) {
            e.message?.let { Logger.error(it) }
            return null
        }
    }

    /**
     * Actions are compared as raw MotionEvent codes: 0 down, 1 up, 2 move. For example, down then
     * up records the up fields and calls handleClick. Down, move, up has the move set moved, and
     * the up clears it and returns. Any other action, such as cancel, with moved false is also
     * treated as an up and clicks.
     */
    fun handleTouch(view: View, event: MotionEvent, info: ADInfo?) {
        if (info != null) {
            val action = event.action
            if (action != 0) {
                if (action != 1) {
                    if (action != 2) {
                        if (moved) {
                            moved = false
                            return
                        }
                    } else {
                        moved = true
                        return
                    }
                } else if (moved) {
                    moved = false
                    return
                }
                // The raw values are screen coordinates; the _AD values are relative to the
                // touched view.
                info.UP_X = event.rawX.toInt()
                info.UP_Y = event.rawY.toInt()
                info.UP_X_AD = event.x.toInt()
                info.UP_Y_AD = event.y.toInt()
                info.CLICK_TIME_END = System.currentTimeMillis()
                // The view's context must be an Activity, or the cast throws.
                AdClickHandler.Holder.instance.handleClick(view.context as Activity, view.context, info)
                return
            }
            touchX = event.x
            touchY = event.y
            info.CLICK_TIME_START = System.currentTimeMillis()
            info.DOWN_X = event.rawX.toInt()
            info.DOWN_Y = event.rawY.toInt()
            info.DOWN_X_AD = touchX.toInt()
            info.DOWN_Y_AD = touchY.toInt()
        }
    }

    override fun destroy() {}

    companion object {
        fun handleAdResponse(adResponse: AdResponseData, banner: BannerAd, adConfig: AdConfig, adRequestResult: AdRequestCallback) {
            // Only the first ad is used. A missing or empty list is reported as a failure.
            val adInfo = adResponse.data!!.ads?.firstOrNull()
                ?: return adRequestResult.onFailed(adConfig, -1, "ZK banner load ad error")
            // Only material types 1 and 2 get a view; any other value ends in onFailed.
            val materialType = adInfo.material_type

            val bannerView: View?
            if (materialType == 1 || materialType == 2) {
                // ads!![0] is the same ad already chosen as adInfo above.
                bannerView = banner.buildBannerView(adConfig as BannerAdConfig, adResponse.data!!.ads!![0], adRequestResult)
            } else {
                bannerView = null
            }
            if (bannerView != null) {
                // bannerView is stored only after onLoaded returns, so a display call made from
                // inside onLoaded would find it null.
                banner.config?.let { adRequestResult.onLoaded(it, banner) }
                val trackers = adInfo.trackers
                if (trackers != null && trackers.isNotEmpty()) {
                    for (tracker in trackers) {
                        if (tracker.type == 1) {
                            // Each type 1 URL is fetched once with macros filled from adInfo, and
                            // urls must be non-null.
                            for (url in tracker.urls!!) {
                                val fillMacros = UrlMacros.fillMacros(url!!, adInfo)
                                HttpClient.get(fillMacros).enqueue(TrackerCallback())
                            }
                        }
                    }
                }
                // One timestamp feeds all three fields. For example, 12345678 ms gives
                // EVENT_TIME_S 12345.
                val currentTimeMillis = System.currentTimeMillis()
                adInfo.SHOW_TIME = currentTimeMillis
                adInfo.EVENT_TIME_MS = currentTimeMillis
                adInfo.EVENT_TIME_S = currentTimeMillis / 1000
                banner.bannerView = bannerView
                // Shown is reported once the view is stored, not when display attaches it.
                banner.config?.let { adRequestResult.onShown(it, banner) }
            } else {
                adRequestResult.onFailed(adConfig, -1, "ZK banner load ad error")
            }
        }

        fun onAdClick(banner: BannerAd, adConfig: BannerAdConfig, adInfo: ADInfo, adRequestResult: AdRequestCallback, view: View) {
            banner.config?.let { adRequestResult.onClick(it) }
            // The container must be non-null and its context an Activity, or this throws.
            AdClickHandler.Holder.instance.handleClick(adConfig.container?.context as Activity, adConfig.container!!.context, adInfo)
        }

        fun onCloseClick(banner: BannerAd, adConfig: BannerAdConfig, adInfo: ADInfo, adRequestResult: AdRequestCallback, view: View) {
            // The close is reported first, then the container is emptied and each type 23 URL is
            // fetched once.
            banner.config?.let { adRequestResult.onClose(it) }
            adConfig.container?.removeAllViews()
            val trackers = adInfo.trackers
            if (trackers != null && trackers.isNotEmpty()) {
                for (tracker in trackers) {
                    if (tracker.type == 23) {
                        for (url in tracker.urls!!) {
                            val fillMacros = UrlMacros.fillMacros(url!!, adInfo)
                            HttpClient.get(fillMacros).enqueue(TrackerCallback())
                        }
                    }
                }
            }
        }

        fun onBannerTouch(banner: BannerAd, adInfo: ADInfo, view: View, event: MotionEvent): Boolean {
            banner.handleTouch(view, event, adInfo)
            // Returning true consumes every event, so the view keeps receiving the rest of the
            // gesture.
            return true
        }
    }
}
