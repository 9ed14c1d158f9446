/*
 * Loads one splash ad over HTTP, builds its view on the main thread, and later shows it with a
 * skip countdown, exposure reporting and click or skip handling. load sends the request, and
 * SplashLoadCallback parses the reply and posts the view build to the shared main-looper handler,
 * which then stores adView and adInfo before calling onLoad. display must come after onLoad
 * because it mounts the stored adView. The same handler drives the countdown, so destroy and skip
 * clear every pending task at once.
 */
package ad.platform

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.adconfig.AdConfig
import app.adconfig.SplashAdConfig
import app.ads.click2.AdClickHandler
import app.ads.click2.TrackerCallback
import app.ads.click2.UrlMacros
import adid.AdIdInfo
import com.google.gson.Gson
import com.jm.adsdk.R
import com.quaberel.adsdkplus.dto.adr.ADInfo
import com.quaberel.adsdkplus.dto.adr.AdResponseData
import com.quaberel.adsdkplus.dto.jsb.JsonBuild
import com.quaberel.base.util.glide.GlideUtils
import logging.Logger
import http.HttpClient
import http.JsonRequest
import http.HttpCallback
import http.HttpResponse
import adapter.AdAdapter
import adapter.AdRequestCallback

class SplashAd : AdAdapter() {
    private val handler = Handler(Looper.getMainLooper())
    private var adConfig: AdConfig? = null
    private var adListener: AdRequestCallback? = null
    private var adView: View? = null
    private var adInfo: ADInfo? = null
    /**
     * Counts the countdown ticks that have passed, from 0 up to 5; nothing resets it.
     */
    private var skipCount = 0

    /**
     * Coordinates of the last ACTION_DOWN, relative to rlMain.
     */
    private var downX = 0f
    private var downY = 0f

    /**
     * Set by any ACTION_MOVE and cleared only by the next up or other final event, so it marks a
     * gesture as a drag rather than a tap.
     */
    private var moved = false
    override fun getCurrentTime(): Long {
        return (System.currentTimeMillis())
    }

    override fun getAdType(): Int {
        // The same value that load passes as the ad type to getAdJson.
        return 3
    }

    /**
     * The activity, appId and adId are force-unwrapped, so a null in any of them throws here
     * before any request is sent.
     */
    override fun load(adConfig: AdConfig, adIds: AdIdInfo, adRequestResult: AdRequestCallback) {
        Logger.info("ZK 本次的请求ID为：${adConfig.requestId},appID为：${adIds.appId},adID为：${adIds.adId}")
        this.adConfig = adConfig
        adListener = adRequestResult

        val json = JsonBuild.INSTANCE().getAdJson(adConfig.activity!!,adIds.appId!!,adIds.adId!!,3,1)
        val jsonRequest = JsonRequest(Gson().toJson(json))
        (HttpClient.instance().execute(jsonRequest)).enqueue(SplashLoadCallback(adRequestResult,adConfig,this))

    }

   /**
    * A private nested class, so it holds the adapter explicitly and reaches its private members
    * through the companion helpers.
    */
   private class SplashLoadCallback(
       val requestResult: AdRequestCallback,
       val adConfig: AdConfig,
       val splashAd: SplashAd
    ): HttpCallback<String,String>(){
        override fun onSuccess(response: HttpResponse<String, String>?) {
            if (response != null){
                try{
                // Failures in succeed(), in parsing or in the cast are caught by the outer try and
                // reported through onFail.
                var adResponse = response.succeed()!!.let { Gson().fromJson(it, AdResponseData::class.java) }
                if (adResponse.data != null ){
                    val handler:Handler = getHandler(splashAd)
                    // The view is inflated on the main looper, because view work must run on the
                    // UI thread.
                    handler.post {
                        // Build the splash view on the main thread
                        try {
                            // Only the first ad is used. A null ads list fails at the !!, and an
                            // empty list fails at get(0), and both fall into the catch below.
                            val adInfo = adResponse.data!!.ads?.get(0)!!
                            // The cast to SplashAdConfig is checked here too, so a plain AdConfig
                            // ends in onFail.
                            setView(splashAd, createAdView(splashAd, adConfig as SplashAdConfig, adInfo))
                            // The exposure is reported when display shows the view.
                            splashAd.adInfo = adInfo
                        } catch (e: Exception) {
                            Logger.error("000000=" + e.message)
                            // No view was built, so the load fails instead.
                            requestResult.onFail(adConfig, -1, "ZK splash load ad error:${e.message}")
                            return@post
                        }
                        // onLoad runs only after adView and adInfo are both set, which is what
                        // display relies on.
                        requestResult.onLoad(adConfig, splashAd)
                    }
                }else{
                    Logger.error("ad  body error")
                    requestResult.onFail(adConfig, -1, "ZK splash load ad error")
                }
                } catch (e: Exception){
                    e.message?.let { Logger.error(it) }
                    requestResult.onFail(adConfig, -1, "ZK splash load ad error:${e.message}")
                }

            }else {
                Logger.error("获取广告失败")
                requestResult.onFail(adConfig, -1, "ZK splash load ad error null")
            }

        }

        /**
         * onFail runs before the log, so a null exception still reports a failure.
         */
        override fun onError(e: Exception?) {
            requestResult.onFail(adConfig, -1, "ZK splash load ad error")

            e?.message?.let { Logger.error(it) }
        }

        override fun onStart() {
        }

        override fun onFinish() {
        }

        override fun onCancel() {
        }

    }

    override fun display(activity: Activity?, root: ViewGroup) {
        super.display(activity, root)

        // Clearing root first leaves the ad as its only child.
        root.removeAllViews()
        root.addView(adView)
        // The skip countdown and the exposure run from the moment the ad is on screen.
        (adConfig as? SplashAdConfig)?.let { startCountdown(it, adView!!.findViewById(R.id.tv_adv_time)) }
        // Reports the type 1 trackers and records show and event times in milliseconds and
        // seconds. For example, 1700000000123 ms gives EVENT_TIME_S 1700000000.
        adInfo?.let {
            AdClickHandler.reportTrackers(it, 1)
            val currentTimeMillis = System.currentTimeMillis()
            it.SHOW_TIME = currentTimeMillis
            it.EVENT_TIME_MS = currentTimeMillis
            it.EVENT_TIME_S = currentTimeMillis / 1000
        }
        adConfig?.let { adListener?.onShow(it,this) }

    }

    override fun destroy() {
        // The countdown stops with the ad.
        handler.removeCallbacksAndMessages(null)
    }

    private  fun buildAdView(adConfig: SplashAdConfig, adInfo: ADInfo): View {
       val adView = LayoutInflater.from(adConfig.activity).inflate(R.layout.jmad_splash_layout, null, false)

        val rlMain = adView.findViewById<RelativeLayout>(R.id.rl_main)
        val ivMain = adView.findViewById<ImageView>(R.id.iv_main)
        val tvAdvTitle = adView.findViewById<TextView>(R.id.tv_adv_title)
        tvAdvTitle.text = adInfo.app_name
        val ivAppLogo = adView.findViewById<ImageView>(R.id.iv_app_logo)
        // A null image list throws, and only the first image is loaded into ivMain.
        var images = adInfo.images!!
        var image = images[0]
            GlideUtils.loadImageView(adConfig.activity, image, ivMain)

        // A logoResId of 0 leaves the layout's own logo untouched.
        if (adConfig.logoResId != 0){

            ivAppLogo.setImageResource(adConfig.logoResId)
        }
        ivMain.setOnClickListener {
            onAdClick(adConfig,adInfo,it)
        }

        val tvAdvTime = adView.findViewById<TextView>(R.id.tv_adv_time)
        tvAdvTime.setOnClickListener {
            onSkipClick(adInfo,it)
        }
        // The listener sees touches on rlMain so that tap coordinates are stored in adInfo.
        rlMain.setOnTouchListener { _, event ->
            onTouch(adInfo,rlMain,event,)
        }
        return adView
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown(adConfig: SplashAdConfig, tvAdvTime: TextView) {
       val countdownSeconds = 5
        handler.postDelayed({
            if (skipCount < countdownSeconds){
                skipCount++
                startCountdown(adConfig, tvAdvTime)
                tvAdvTime.text = "跳过 ${countdownSeconds - skipCount} s"
            }else{
                handler.removeCallbacksAndMessages(null)
                this.adConfig?.let { adListener?.onClose(it) }
            }

        },1000)
    }

    private fun onTouch(adInfo: ADInfo?, rlMain: RelativeLayout, event: MotionEvent): Boolean {
        handleTouch(rlMain, event, adInfo)
       // Returning false leaves the event unconsumed, so the view's own handling still runs.
       return false
    }

    /**
     * Stops the countdown before onClose so that the countdown cannot send a second close.
     */
    private fun onSkipClick(adInfo: ADInfo?, it: View) {
        handler.removeCallbacksAndMessages(null)
       adConfig?.let { adListener?.onClose(it) }
        if (adInfo != null){
            if (adInfo.trackers.isNullOrEmpty()) return
            val size = adInfo.trackers!!.size
            for (i in 0 .. (size -1)){
                // Only trackers of type 23 are fired. Each of their URLs has its macros filled
                // from adInfo and is sent with a TrackerCallback.
                if (adInfo.trackers!![i].type == 23){
                    for (url in adInfo.trackers!![i].urls!!){
                        val requestUrl = UrlMacros.fillMacros(url, adInfo)
                        HttpClient.request(requestUrl).enqueue(TrackerCallback())
                    }
                }
            }
        }

    }



    @SuppressLint("CheckResult")
    private fun onAdClick(adConfig: SplashAdConfig, adInfo: ADInfo, it: View) {
        // The listener is told first, then the shared click handler acts using the activity and
        // its base context, and a null activity throws at the !!.
        this.adConfig?.let { adListener?.onClick(it) }
        AdClickHandler.Holder.instance.handleClick(adConfig.activity,adConfig.activity?.baseContext!!,adInfo)

    }

    companion object{
        /**
         * These helpers let SplashLoadCallback read the handler and set adView, and build the view
         * through the given instance.
         */
        private  fun getHandler(splashAd: SplashAd): Handler {
            return splashAd.handler
        }

        private  fun setView(splashAd: SplashAd, buildAdView: View) {
            splashAd.adView = buildAdView
        }
        private fun createAdView(splashAd: SplashAd, adConfig: SplashAdConfig, adInfo: ADInfo): View {
            return splashAd.buildAdView(adConfig,adInfo)
        }

    }

    /**
     * Records tap geometry for click reporting. A down stores start time and raw and local
     * positions, and any other final action, cancel included, counts as a click unless a move came
     * between.
     */
    private fun handleTouch(view: View, event: MotionEvent, adInfo: ADInfo?){

        if (adInfo == null){
            return
        }else{

            when(event.action){
                MotionEvent.ACTION_DOWN ->{
                    downX = event.x
                    downY = event.y

                    adInfo.CLICK_TIME_START = System.currentTimeMillis()
                    // Raw coordinates are screen-based, while the _AD fields below are relative to
                    // the touched view.
                    adInfo.DOWN_X = event.rawX.toInt() //相对WindowView的X
                    adInfo.DOWN_Y = event.rawY.toInt()
                    adInfo.DOWN_X_AD = downX.toInt()
                    adInfo.DOWN_Y_AD = downY.toInt()
                }
                MotionEvent.ACTION_MOVE ->{
                    moved = true
                }
                else ->{
                    // A dragged gesture is dropped and the flag is reset for the next one.
                    if (moved){
                        moved = false
                        return
                    }
                    adInfo.UP_X = event.rawX.toInt() //相对WindowView的X
                    adInfo.UP_Y = event.rawY.toInt()
                    adInfo.UP_X_AD = event.x.toInt()
                    adInfo.UP_Y_AD = event.y.toInt()
                    adInfo.CLICK_TIME_END = System.currentTimeMillis() //点击广告的时间 精确到毫秒
                    // view.context is cast to Activity, so the view must sit in an activity
                    // context.
                    AdClickHandler.Holder.instance.handleClick(view.context as Activity,view.context,adInfo)
                }
            }
        }

    }
}
