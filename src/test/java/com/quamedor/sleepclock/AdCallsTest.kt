/*
 * Robolectric tests that run the ad SDK against the HTTP server from AdPlatformStandIn: setUp
 * points NetworkInterceptor's property at that server before initSDK, so the SDK's requests reach
 * it, and tearDown stops it and clears the property. Events turns every listener callback into a
 * string in one list, so each test compares the exact order of callbacks, and its ad field keeps
 * the AdDisplay to show. Tests poll with waitUntil for background answers and use advance for
 * outcomes driven by time.
 */
package com.quamedor.sleepclock

import ad.platform.AdSdkInit
import adid.AdIdInfoRegistry
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import app.adconfig.AdContextHolder
import app.ads.click2.AdClickHandler
import com.quaberel.adsdkplus.activity.WebViewActivity
import com.quaberel.adsdkplus.dto.adr.ADInfo
import com.quaberel.adsdkplus.dto.adr.AdTracker
import com.quaberel.adsdkplus.listener.AdDisplay
import com.quaberel.adsdkplus.listener.BannerAdListener
import com.quaberel.adsdkplus.listener.InterstitialAdListener
import com.quaberel.adsdkplus.listener.RewardVideoAdListener
import com.quaberel.adsdkplus.listener.SplashAdListener
import com.quaberel.adsdkplus.listener.TemplateAdListener
import com.quaberel.adsdkplus.main.DefaultAdInfo
import com.quaberel.adsdkplus.main.JMSDKHelper
import device.DeviceInfo
import interceptor.NetworkInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.AdPlatformStandIn

@RunWith(RobolectricTestRunner::class)
class AdCallsTest {
    private lateinit var standIn: AdPlatformStandIn
    private lateinit var sdk: JMSDKHelper
    private lateinit var activity: Activity

    /** Every listener callback, in order. */
    private class Events : SplashAdListener, BannerAdListener, InterstitialAdListener, TemplateAdListener, RewardVideoAdListener {
        /**
         * Entries read "loaded", "show", "click", "close", "reward" or "error <code>", e.g. "error
         * -1".
         */
        val list = ArrayList<String>()
        var ad: AdDisplay? = null
        override fun onAdLoaded(ad: AdDisplay?) { this.ad = ad; list += "loaded" }
        override fun onAdShow() { list += "show" }
        override fun onAdClose() { list += "close" }
        override fun onAdClick() { list += "click" }
        override fun onAdError(code: Int, msg: String?) { list += "error $code" }
        override fun onAdRewardVerify(isRewarded: Boolean) { list += "reward" }
    }

    @Before
    fun setUp() {
        standIn = AdPlatformStandIn(0).start()
        // Set before initSDK so that even the first config request goes to the local server.
        System.setProperty(NetworkInterceptor.SETTING, standIn.address())
        // Static state survives between tests in this JVM, so the flag is cleared before each new
        // helper is initialised.
        AdSdkInit.initialized = false
        sdk = JMSDKHelper.Builder().setAppId("APP").setChannel("test").build()
        sdk.initSDK(RuntimeEnvironment.getApplication())
        // The platforms of the fetched config: CSJ first, then the own platform.
        assertTrue(waitUntil { AdIdInfoRegistry.adIdInfoMap?.containsKey("zk2") == true })
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        standIn.stop()
        System.clearProperty(NetworkInterceptor.SETTING)
    }

    @Test
    fun bannerFromTheOwnPlatformShowsInTheCallersContainer() {
        val events = Events()
        sdk.loadBannerAd(activity, 600, 150, events)
        assertTrue(waitUntil { events.ad != null })
        // Both "loaded" and "show" are already recorded before display is called.
        assertEquals(listOf("loaded", "show"), events.list)
        val container = activity.findViewById<ViewGroup>(android.R.id.content)
        // display attaches exactly one view, whose title comes from the server's ad.
        events.ad!!.display(activity, container)
        assertEquals(1, container.childCount)
        assertTrue(container.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_title).text == "Stand-in ad")
        // The show tracker for adtype 2 is requested in the background, so it is polled for.
        assertTrue(waitUntil { standIn.trackerCalls.any { it.contains("adtype=2&e=show") } })
        // The close icon closes it.
        container.getChildAt(0).findViewById<android.view.View>(R.id.iv_close_icon).performClick()
        // The container is empty again and "close" is the last callback.
        assertEquals(0, container.childCount)
        assertEquals("close", events.list.last())
    }

    @Test
    fun anAnswerWithoutAdsEndsInTheListenersError() {
        // With noFill set the server answers without ads; each listener then gets only error -1,
        // with no load or show before it.
        standIn.noFill = true
        val banner = Events()
        sdk.loadBannerAd(activity, 600, 150, banner)
        assertTrue(waitUntil { banner.list.isNotEmpty() })
        assertEquals(listOf("error -1"), banner.list)
        val splash = Events()
        sdk.loadSplashAd(activity, 0, 0, splash)
        assertTrue(waitUntil { splash.list.isNotEmpty() })
        assertEquals(listOf("error -1"), splash.list)
    }

    @Test
    fun otherTypesEndInTheirListenersCallback() {
        // Two default platforms per type, level 1 and level 2, each with ratio 0.5, for the three
        // types tested below.
        sdk.initDefaultConfig(listOf("interstitial", "rewardvideo", "template").flatMap {
            listOf(DefaultAdInfo("csj", 1, 0.5, "C", "c", it), DefaultAdInfo("zk", 2, 0.5, "Z", "z", it))
        })
        // CSJ declines; the own platform has no template ads: its request fails.
        val template = Events()
        sdk.loadTemplateAd(activity, template)
        assertTrue(waitUntil { template.list.isNotEmpty() })
        assertEquals(listOf("error -1"), template.list)
        // Its interstitial and reward requests never answer: the loader's timeout reports.
        val interstitial = Events()
        sdk.loadInterstitialAd(activity, interstitial)
        // A condition that never holds lets the full 1_000 pass, so the request reaches the server
        // before advance moves the clock 5 s, past the load's timeout.
        waitUntil(1_000) { false }
        advance(5_000)
        assertEquals(listOf("error 1000"), interstitial.list)
        val reward = Events()
        sdk.loadRewardVideoAd(activity, reward)
        // The reward load is advanced straight away; it too ends only in error 1000.
        advance(5_000)
        assertEquals(listOf("error 1000"), reward.list)
    }

    @Test
    fun splashClickFiresItsTrackerAndOpensTheLandingPage() {
        val events = Events()
        sdk.loadSplashAd(activity, 0, 0, events)
        assertTrue(waitUntil { events.ad != null })
        // The local IP comes from the server's ip_ua answer during init.
        assertEquals("127.0.0.1", DeviceInfo.localIp)
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        events.ad!!.display(activity, root)
        // performClick gives no touch point, which is why the click tracker below carries -999 for
        // x and y.
        root.findViewById<android.view.View>(R.id.iv_main).performClick()
        assertEquals(listOf("loaded", "show", "click"), events.list)
        assertTrue(waitUntil { standIn.trackerCalls.any { it.contains("e=click") } })
        val click = standIn.trackerCalls.single { it.contains("e=click") }
        // The click id is filled in as id=ad- followed by the server's digits.
        assertTrue(click, click.matches(Regex(".*x=-999&y=-999&id=ad-\\d+")))
        // nextStartedActivity takes intents off a queue, so this is the landing page the click
        // started.
        val landing = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, landing.component!!.className)
        assertTrue(landing.getStringExtra("target_url")!!.matches(Regex("http://ssp.adplatform.example/landing\\?id=ad-\\d+")))
        // Building WebViewActivity from that intent loads its target_url into the WebView, and the
        // back icon finishes it.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, landing).setup().get()
        assertEquals(landing.getStringExtra("target_url"), shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        page.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(page.isFinishing)
    }

    /**
     * Builds an ADInfo whose trackers of types 2, 3, 4, 5, 8, 9 and 10 each end in e=<type>, so
     * tracker calls can be told apart by suffix.
     */
    private fun ad(type: Int) = ADInfo().apply {
        id = "x1"
        interaction_type = type
        target_url = "http://ssp.adplatform.example/landing?id=__CLICK_ID__"
        trackers = listOf(2, 3, 4, 5, 8, 9, 10).map { t ->
            AdTracker().apply { this.type = t; urls = listOf("http://ssp.adplatform.example/api/track?e=$t") }
        }
    }

    @Test
    fun interactionTypeDecidesWhatAClickOpens() {
        val app = RuntimeEnvironment.getApplication()
        val handler = AdClickHandler.Holder.instance
        // 3: the browser.
        handler.handleClick(activity, app, ad(3))
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("http://ssp.adplatform.example/landing?id=x1", browser.dataString)
        // A deep link into an installed app.
        handler.handleClick(activity, app, ad(1).apply { deeplink_url = "sleepclock://open"; app_bundle = app.packageName })
        assertEquals("sleepclock://open", shadowOf(app).nextStartedActivity.dataString)
        // A deep link without an app bundle counts as not installed: its web page opens.
        handler.handleClick(activity, app, ad(1).apply { deeplink_url = "sleepclock://open" })
        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // 2: its app is downloaded, then installed.
        handler.handleClick(activity, app, ad(2).apply { download_url = standIn.address() + "/static/app.apk" })
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast())
        var install: Intent? = null
        // install is assigned inside the lambda because the install intent only appears once the
        // download has finished.
        assertTrue(waitUntil { install = shadowOf(app).nextStartedActivity; install != null })
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // Type 10 is not required here; the other six trackers must all be called.
        assertTrue(waitUntil { listOf("e=2", "e=3", "e=4", "e=5", "e=8", "e=9").all { e -> standIn.trackerCalls.any { it.endsWith(e) } } })
    }

    @Test
    fun clearReleasesTheLoadersAndTheContext() {
        assertTrue(AdContextHolder.getContext() != null)
        // clear must null both the ad id registry and the held context.
        sdk.clear()
        assertNull(AdIdInfoRegistry.adIdInfoMap)
        assertNull(AdContextHolder.getContext())
    }
}
