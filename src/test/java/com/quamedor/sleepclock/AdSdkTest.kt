/*
 * Robolectric tests of how the SDK orders platforms, falls back, times out, reads its config and
 * fills URL macros. Each builds a JMSDKHelper through helper with default platform infos; tests
 * that need a server set NetworkInterceptor's property, and tearDown clears it so later tests are
 * not redirected.
 */
package com.quamedor.sleepclock

import ad.loader.AdPlan
import adconfig.AdConfigFetcher
import adid.AdIdInfoRegistry
import adsdk.init.CsjAdapter
import adsdk.init.ZkAdapter
import app.ad.mode.AdRequestMode
import app.ad.mode.ChainMode
import app.adconfig.AppAdParams
import app.adconfig.SplashAdConfig
import app.ads.click2.UrlMacros
import com.quaberel.adsdkplus.dto.adr.ADInfo
import com.quaberel.adsdkplus.listener.AdDisplay
import com.quaberel.adsdkplus.listener.SplashAdListener
import com.quaberel.adsdkplus.main.DefaultAdInfo
import com.quaberel.adsdkplus.main.JMSDKHelper
import com.sun.net.httpserver.HttpServer
import interceptor.NetworkInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AdSdkTest {
    @After
    fun tearDown() {
        System.clearProperty(NetworkInterceptor.SETTING)
    }

    /**
     * Builds a helper for app id "APP" and hands it the given infos.
     */
    private fun helper(vararg infos: DefaultAdInfo) = JMSDKHelper.Builder().setAppId("APP").build().apply {
        initDefaultConfig(infos.toList())
    }

    private class Recorder : SplashAdListener {
        val events = ArrayList<String>()
        override fun onAdLoaded(ad: AdDisplay?) { events += "loaded" }
        override fun onAdShow() { events += "show" }
        override fun onAdClose() { events += "close" }
        override fun onAdClick() { events += "click" }
        override fun onAdError(code: Int, msg: String?) { events += "error $code" }
    }

    @Test
    fun waterfallIsOrderedByLevel() {
        helper(DefaultAdInfo("zk", 2, 0.5, "Z", "z", "splash"), DefaultAdInfo("csj", 1, 0.5, "C", "c", "splash"))
        // The infos are passed level 2 first, yet the plan's single head is the level 1 adapter,
        // with the level 2 one as its parent and nothing after it.
        val head = AdPlan(SplashAdConfig().apply { poolIndex = 3 }).plans!!.single()
        assertTrue(head is CsjAdapter)
        assertTrue(head.parent is ZkAdapter)
        assertNull(head.parent!!.parent)
    }

    @Test
    fun failureFallsThroughToTheNextPlatformThenToTheListener() {
        // CSJ cannot start; the own platform's server does not answer (closed port).
        System.setProperty(NetworkInterceptor.SETTING, "http://127.0.0.1:9")
        val sdk = helper(DefaultAdInfo("csj", 1, 0.5, "C", "c", "splash"), DefaultAdInfo("zk", 2, 0.5, "Z", "z", "splash"))
        sdk.initSDK(org.robolectric.RuntimeEnvironment.getApplication())
        val listener = Recorder()
        sdk.loadSplashAd(Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), 0, 0, listener)
        assertTrue(waitUntil { listener.events.isNotEmpty() })
        // Only one error -1 arrives: the first platform's failure moves the load on instead of
        // reaching the listener.
        assertEquals(listOf("error -1"), listener.events)
    }

    @Test
    fun splashLoadTimesOutWhenNothingAnswers() {
        // The own platform answers its ip_ua check but never its ad request.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/alive/ip_ua") { ex ->
            val body = "{\"data\":{\"ip\":\"127.0.0.1\"}}".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        // This handler never sends headers, so the ad request hangs with no answer.
        server.createContext("/api/ad") { }
        server.start()
        try {
            System.setProperty(NetworkInterceptor.SETTING, "http://127.0.0.1:${server.address.port}")
            val sdk = helper(DefaultAdInfo("zk", 1, 0.5, "Z", "z", "splash"))
            sdk.initSDK(org.robolectric.RuntimeEnvironment.getApplication())
            val listener = Recorder()
            sdk.loadSplashAd(Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), 0, 0, listener)
            // 1.5 s of real time with no callback shows nothing fails early; advance then moves
            // the clock on, and error 1000 arrives long before HttpClient's 10 s read timeout
            // could end the request.
            waitUntil(1_500) { false }
            assertTrue(listener.events.isEmpty())
            advance(5_000)
            assertEquals(listOf("error 1000"), listener.events)
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun adConfigReplacesThePlatformsOfThisAppOnly() {
        // Platform id 1 maps to the tag zk and id 2 to csj; each adids entry becomes a key of tag
        // plus adtype, e.g. id 1 with adtype 3 is zk3 holding adid zs.
        val config = """{"code":0,"result":{"appid":"APP","loadModel":1,"serialModel":2,"platform":[
            {"id":1,"appid":"ZA","distributton":0.3,"sort":9,"adids":[{"adtype":3,"adid":"zs"},{"adtype":2,"adid":"zb"}]},
            {"id":2,"appid":"CA","distributton":0.7,"sort":1,"adids":[{"adtype":3,"adid":"cs"}]}]}}"""
        val params = AppAdParams().apply { appId = "APP" }
        AdConfigFetcher.parseAdConfig(config, params)
        // Both modes come from the config's model fields.
        assertEquals(AdRequestMode.SERIAL, params.mode)
        assertEquals(ChainMode.DISTRIBUTION, params.chainMode)
        val map = AdIdInfoRegistry.adIdInfoMap!!
        assertEquals(setOf("zk3", "zk2", "csj3"), map.keys)
        assertEquals("zs", map["zk3"]!!.adId)
        // Each entry keeps its own platform's appid, CA here rather than the top-level APP.
        assertEquals("CA", map["csj3"]!!.appId)
        // The level is the place in the list, not "sort".
        assertEquals(listOf(1, 1, 2), AdIdInfoRegistry.primaryList!!.map { it.level })
        // A load takes the fetched modes.
        val load = SplashAdConfig()
        // fetch copies the parsed chain mode into a load's config.
        AdConfigFetcher.fetch("device", load)
        assertEquals(ChainMode.DISTRIBUTION, load.chainMode)

        // A config for another appid is ignored: the registry still has its three entries and zk3
        // still holds zs.
        AdConfigFetcher.parseAdConfig(config.replace("\"APP\"", "\"OTHER\""), params)
        assertEquals("zs", AdIdInfoRegistry.adIdInfoMap!!["zk3"]!!.adId)
        assertEquals(3, AdIdInfoRegistry.adIdInfoMap!!.size)
    }

    @Test
    fun macrosAreFilledAndUnrecordedPointsAreMinus999() {
        val ad = ADInfo().apply {
            // UP_Y is set to 0 and DOWN_Y left unset; both come out as -999, so 0 counts as
            // unrecorded.
            id = "ad7"; SHOW_TIME = 1234; DOWN_X = 10; UP_Y = 0; width = 300
        }
        val url = UrlMacros.fillMacros(
            "http://t.example/c?s=__SHOW_TIME__&dx=__DOWN_X__&dy=__DOWN_Y__&uy=__UP_Y__&w=__WIDTH__&id=__CLICK_ID__", ad)
        assertEquals("http://t.example/c?s=1234&dx=10&dy=-999&uy=-999&w=300&id=ad7", url)
    }
}
