/*
 * Drives the settings screens through their bindings and checks what each control stores in MMKV
 * and which screen it starts, with which extras. Stored values are read back right after a switch
 * is toggled, so every listener must write through at once. The quote test keeps an earlier
 * MainActivity alive but stopped, to see that a pick made on another screen reaches it. The
 * feedback post goes to a WebhookStandIn whose address replaces a system property. tearDown stops
 * it and clears the property so later tests see the default again.
 */
package com.quamedor.sleepclock

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaberel.base.util.MMKVUtil
import com.quamedor.sleepclock.activitys.BaizaoyinActivity
import com.quamedor.sleepclock.activitys.DisplaySettingActivity
import com.quamedor.sleepclock.activitys.FeedbackActivity
import com.quamedor.sleepclock.activitys.LizhiActivity
import com.quamedor.sleepclock.activitys.SettingActivity
import com.quamedor.sleepclock.activitys.WebMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.WebhookStandIn

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private var webhook: WebhookStandIn? = null

    /**
     * Runs after every test, failing ones included. webhook stays null in tests that never start
     * one, hence the safe call.
     */
    @After
    fun tearDown() {
        webhook?.stop()
        System.clearProperty("server.oapi.dingtalk.com")
    }

    @Test
    fun settingsRowsOpenTheirScreensAndBackCloses() {
        // The key is forced to false first, so the unchecked state seen next comes from this
        // stored value rather than from an earlier test.
        MMKVUtil.setInformation("mmkv_personal_is_open", false)
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val b = activity.mDataBinding
        assertFalse(b.switchGxh.isChecked)
        b.switchGxh.isChecked = true
        assertTrue(MMKVUtil.getInformation("mmkv_personal_is_open", false))
        // Each click is followed at once by nextStartedActivity, which removes the intent just
        // started. That keeps opened in click order. A row that started nothing would put null
        // here, and the component check below would throw.
        val opened = listOf(b.clBzy, b.clXsSz, b.clLzyl, b.clYjfk, b.tvPrivacyPolicy, b.tvUserAgreement).map {
            it.performClick()
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf(BaizaoyinActivity::class.java, DisplaySettingActivity::class.java, LizhiActivity::class.java,
            FeedbackActivity::class.java, WebMainActivity::class.java, WebMainActivity::class.java).map { it.name },
            opened.map { it.component!!.className })
        // Indexes 4 and 5 are the two text links. Both open WebMainActivity and differ only in
        // their extras.
        assertEquals("隐私政策", opened[4].getStringExtra("target_title"))
        assertTrue(opened[4].getStringExtra("target_url")!!.endsWith("privacy.html"))
        assertEquals("用户协议", opened[5].getStringExtra("target_title"))
        b.ivBack.performClick()
        assertTrue(activity.isFinishing)
        // Closing passes scale_with_accelerator_out as the enter argument of the pending
        // transition, which is what Robolectric records here.
        assertEquals(R.anim.scale_with_accelerator_out, shadowOf(activity).pendingTransitionEnterAnimationResourceId)
    }

    @Test
    fun displaySwitchesShowAndStoreTheirValues() {
        MMKVUtil.setInformation("mmkv_display_24", false)
        MMKVUtil.setInformation("mmkv_display_NONGLI", false)
        val b = Robolectric.buildActivity(DisplaySettingActivity::class.java).setup().get().mDataBinding
        assertFalse(b.switch24.isChecked)
        assertFalse(b.switchNongli.isChecked)
        assertTrue(b.switchDate.isChecked)
        b.switch24.isChecked = true
        b.switchNongli.isChecked = true
        b.switchZhou.isChecked = false
        assertTrue(MMKVUtil.getInformation("mmkv_display_24", false))
        assertTrue(MMKVUtil.getInformation("mmkv_display_NONGLI", false))
        // Each read passes the opposite of the expected value as its default, so the assert passes
        // only if the switch really stored something.
        assertFalse(MMKVUtil.getInformation("mmkv_display_ZHOU", true))
    }

    @Test
    fun pickingAQuoteStoresItShowsItOnTheClockAndCloses() {
        val quotes = org.robolectric.RuntimeEnvironment.getApplication().resources.getStringArray(R.array.lizhiyulu)
        // Storing quotes[1] makes the list open with row 1 marked. The checks below expect exactly
        // that one visible mark.
        MMKVUtil.setInformation("mmkv_base_lizhi_str", quotes[1])
        // The clock is set up, then paused and stopped, as it would be beneath the quote screen.
        // It must still update its text when the pick arrives.
        val clock = Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().get()
        val lizhi = Robolectric.buildActivity(LizhiActivity::class.java).setup().get()
        val rv: RecyclerView = lizhi.mDataBinding.rv
        // The list is measured and laid out by hand at 1000 by 4000 px so that it binds rows.
        // Position 4 must fall within that height for the click below to find a holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 4000)
        val selected = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<View>(R.id.iv_select).visibility }
        assertEquals(View.VISIBLE, selected[1])
        assertEquals(1, selected.count { it == View.VISIBLE })
        rv.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertTrue(lizhi.isFinishing)
        // The clock's text may change after the click returns, so it is polled while the main
        // looper drains.
        assertTrue(waitUntil { clock.mDataBinding.tvLizhi.text.toString() == quotes[4] })
        assertEquals(quotes[4], MMKVUtil.getInformation("mmkv_base_lizhi_str", ""))

        // These switches belong to the activity that is already finishing, and their listeners
        // still write to MMKV.
        lizhi.mDataBinding.switchQd.isChecked = true
        lizhi.mDataBinding.switchYxht.isChecked = true
        assertTrue(MMKVUtil.getInformation("mmkv_lizhi_switch_tag", false))
        assertTrue(MMKVUtil.getInformation("mmkv_lizhi_loop_tag", false))
        // A freshly built LizhiActivity reads the stored loop flag back into its switch.
        assertTrue(Robolectric.buildActivity(LizhiActivity::class.java).setup().get().mDataBinding.switchYxht.isChecked)
    }

    @Test
    fun webPageLoadsWithItsTitleAndProgressAndBackCloses() {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebMainActivity::class.java)
            .putExtra("target_url", "http://legal.example/an_time_user.html").putExtra("target_title", "用户协议")
        val activity = Robolectric.buildActivity(WebMainActivity::class.java, intent).setup().get()
        val b = activity.mDataBinding
        assertEquals("用户协议", b.titleMain.tvTitle.text.toString())
        assertEquals("http://legal.example/an_time_user.html", shadowOf(b.webView).lastLoadedUrl)
        // Progress is fed by calling the chrome client directly. The page is never fetched; the
        // shadow only records the requested URL.
        shadowOf(b.webView).webChromeClient!!.onProgressChanged(b.webView, 60)
        assertEquals(60, b.progressBar.progress)
        b.titleMain.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun feedbackChecksItsFieldsThenPostsToTheWebhook() {
        webhook = WebhookStandIn(0).start()
        System.setProperty("server.oapi.dingtalk.com", webhook!!.address())
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val b = activity.mDataBinding
        // Submit checks the fields in order, suggestion first and then phone. Each empty field
        // gives its own toast and sends nothing.
        b.tvSubmit.performClick()
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast())
        b.editSuggest.setText("闹钟声音太小")
        b.tvSubmit.performClick()
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast())
        b.editPhone.setText("13800000000")
        b.tvSubmit.performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "反馈成功" })
        // Exactly one message arrived, so the two rejected clicks posted nothing. The message
        // joins phone number, full-width colon, a fixed prefix and the suggestion.
        assertEquals(listOf("13800000000：助眠时钟-用户反馈：闹钟声音太小"), webhook!!.messages)

        webhook!!.stop()
        // The webhook is stopped and the property moved to an address with no listener. The fields
        // keep their text, so this click passes the checks, reaches the network and fails there.
        System.setProperty("server.oapi.dingtalk.com", "http://127.0.0.1:9")
        b.tvSubmit.performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "反馈失败，请稍候重试" })
    }
}
