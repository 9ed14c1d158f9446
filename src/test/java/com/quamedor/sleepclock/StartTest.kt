/*
 * Covers the splash screen's paths. On a first run, the agreement dialog is tested with its agree,
 * disagree and link actions. On later runs, the clock opens at once, after a failed ad load, or
 * after an ad served by the AdPlatformStandIn. laterRun stores the agreement flags in MMKV and
 * calls MainApplication.onCreate again, because the application reads them when it starts. The ad
 * tests point NetworkInterceptor.SETTING at an address, and tearDown stops standIn and clears the
 * setting.
 */
package com.quamedor.sleepclock

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.quaberel.base.util.MMKVUtil
import com.quaberel.base.util.passcard.PassCardUtils
import com.quamedor.sleepclock.activitys.SplashActivity
import com.quamedor.sleepclock.activitys.WebMainActivity
import com.quamedor.sleepclock.dialog.UserAgreementDialog
import android.text.style.ClickableSpan
import android.text.Spanned
import interceptor.NetworkInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AdPlatformStandIn

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private var standIn: AdPlatformStandIn? = null

    @After
    fun tearDown() {
        standIn?.stop()
        System.clearProperty(NetworkInterceptor.SETTING)
    }

    /**
     * The dialog is added through a fragment transaction that runs on the main looper, so the
     * looper is drained before the lookup. The cast throws if no fragment with that tag exists.
     */
    private fun agreementDialog(activity: SplashActivity): UserAgreementDialog {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("userAgreementDialog") as UserAgreementDialog
    }

    /** Starts the app as on a later run: the agreement is stored when the application starts. */
    private fun laterRun(personalisation: Boolean) {
        MMKVUtil.setInformation("mmkv_useragree_agree", true)
        MMKVUtil.setInformation("mmkv_user_agree", true)
        MMKVUtil.setInformation("mmkv_personal_is_open", personalisation)
        (RuntimeEnvironment.getApplication() as MainApplication).onCreate()
    }

    @Test
    fun firstRunShowsTheAgreementAndAgreeingOpensTheClock() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = agreementDialog(splash)
        dialog.mDataBinding!!.tvAgree.performClick()
        assertTrue(MMKVUtil.getInformation("mmkv_useragree_agree", false))
        // Agreeing must store the flag and also make PassCardUtils report agreement.
        assertTrue(PassCardUtils.isUserAgreePermission())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun firstRunDisagreeingClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        agreementDialog(splash).mDataBinding!!.tvDisagree.performClick()
        assertTrue(splash.isFinishing)
        assertFalse(MMKVUtil.getInformation("mmkv_useragree_agree", false))
    }

    @Test
    fun agreementLinksOpenThePrivacyAndUserPages() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val text = agreementDialog(splash).mDataBinding!!.tvContent.text as Spanned
        // Spans are sorted by start offset, so the checks follow the order of the text rather than
        // the order getSpans returns.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(2, links.size)
        val opened = links.map { link ->
            link.onClick(splash.window.decorView)
            shadowOf(splash).nextStartedActivity
        }
        assertEquals(WebMainActivity::class.java.name, opened[0].component!!.className)
        assertTrue(opened[0].getStringExtra("target_url")!!.endsWith("privacy.html"))
        assertEquals("隐私政策", opened[0].getStringExtra("target_title"))
        assertTrue(opened[1].getStringExtra("target_url")!!.endsWith("user.html"))
        assertEquals("用户协议", opened[1].getStringExtra("target_title"))
    }

    @Test
    fun personalisationOffOpensTheClockAtOnce() {
        // With personalisation off, the clock is started during setup itself, with no looper
        // draining or waiting.
        laterRun(personalisation = false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun noAdOpensTheClockAtOnce() {
        // No ad server answers (the setting points at a closed port): CSJ declines, then the own
        // platform fails, and the clock opens.
        System.setProperty(NetworkInterceptor.SETTING, "http://127.0.0.1:9")
        laterRun(personalisation = true)
        // adSDK must exist after onCreate with personalisation on. This makes sure the ad path is
        // the one taken, not the direct one.
        assertNotNull(MainApplication.adSDK)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Both ad sources must fail over the network first, so finishing is polled.
        assertTrue(waitUntil { splash.isFinishing })
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun splashAdFromTheOwnPlatformShowsThenOpensTheClock() {
        standIn = AdPlatformStandIn(0).start()
        System.setProperty(NetworkInterceptor.SETTING, standIn!!.address())
        laterRun(personalisation = true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The ad shows within the splash screen's first half second.
        assertTrue(waitUntil { splash.mAdDisplay != null })
        // The ad view is the only child added to clMain.
        assertEquals(1, splash.mDataBinding.clMain.childCount)
        // standIn records each tracker call it receives, and showing the ad must send one
        // containing e=show.
        assertTrue(waitUntil { standIn!!.trackerCalls.any { it.contains("e=show") } })
        assertFalse(splash.isFinishing)
        // advance moves the looper's clock 6 s forward without real waiting. The splash must stay
        // open until then and finish within that span.
        advance(6_000)
        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun leavingWhileTheAdShowsOpensTheClockOnReturn() {
        standIn = AdPlatformStandIn(0).start()
        System.setProperty(NetworkInterceptor.SETTING, standIn!!.address())
        laterRun(personalisation = true)
        // The controller is kept so the same activity can be paused, stopped and brought back.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        advance(600)
        assertTrue(waitUntil { controller.get().mAdDisplay != null })
        // Runs the looper for 2 s of real time so that the ad's network answers arrive before the
        // activity leaves the foreground.
        waitUntil(2_000) { false }
        controller.pause().stop()
        // While stopped, the splash must not start the clock.
        assertTrue(shadowOf(controller.get()).nextStartedActivity == null)
        controller.restart().start().resume()
        // Coming back through restart, start and resume is what starts the clock.
        assertEquals(MainActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }
}
