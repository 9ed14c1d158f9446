/*
 * Robolectric tests of MainActivity's clock screen: the minute tick, hiding icons, the date and
 * quote lines, the customise panel, display modes, rotation and the update check. Settings are
 * written through MMKVUtil before open() builds and resumes a new MainActivity, and several tests
 * open a second one to see that choices outlive the first. tearDown stops the file server of the
 * update test and clears its property.
 */
package com.quamedor.sleepclock

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.Sensor
import android.os.BatteryManager
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.quaberel.base.util.MMKVUtil
import com.quamedor.sleepclock.utils.CalenderUtils
import com.quamedor.sleepclock.utils.LunarCalender
import com.quamedor.sleepclock.utils.ScreenRotateUtil
import com.quamedor.sleepclock.view.FlipLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import standin.FileServerStandIn
import java.nio.file.Files
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ClockScreenTest {
    private var versionServer: FileServerStandIn? = null

    @After
    fun tearDown() {
        versionServer?.stop()
        // Cleared so the update server address does not carry into the next test.
        System.clearProperty("server.update.example")
    }

    private fun open(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Reads the TextView a FlipLayout adds in its init and parses the padded text, so "07" gives
     * 7.
     */
    private fun card(flip: FlipLayout) = (flip.getChildAt(0) as TextView).text.toString().toInt()

    /** Clicks item i of a customise list, as a tap on it does. */
    private fun clickItem(rv: RecyclerView, i: Int, viewId: Int) {
        // A RecyclerView binds no items until measured and laid out; exactly 2000 by 300 pixels
        // gives room for the item, so its view holder exists.
        rv.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 2000, 300)
        rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(viewId).performClick()
    }

    @Test
    fun theClockTicksToTheCurrentTimeAndKeepsTheScreenOn() {
        val activity = open().get()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        // As after a stall: the last tick was 3 h 10 min ago.
        activity.calendar = Calendar.getInstance().apply { add(Calendar.MINUTE, -190) }
        // The cards are set to the stale time, so only a tick that rereads the clock can make them
        // match now.
        activity.hourFlip!!.flip(activity.calendar.get(Calendar.HOUR_OF_DAY), 24, "HOUR")
        activity.minuteFlip!!.flip(activity.calendar.get(Calendar.MINUTE), 60, "MINUTE")
        val before = Calendar.getInstance()
        // One second of clock time lets one tick run; the minute may roll over meanwhile, so
        // either reading taken around it is accepted.
        advance(1_000)
        val after = Calendar.getInstance()
        val b = activity.mDataBinding
        // The time the tick read lies between the two readings.
        val times = setOf(before, after).map { it.get(Calendar.HOUR_OF_DAY) to it.get(Calendar.MINUTE) }
        assertTrue(times.contains(card(b.bitFlip1) to card(b.bitFlip2)))
        // The plain text digits must agree with the flip cards.
        assertTrue(times.contains(b.tvNobg1.text.toString().toInt() to b.tvNobg2.text.toString().toInt()))
    }

    @Test
    fun iconsHideAndATapShowsThemAndTheButtonsOpenTheirScreens() {
        val activity = open().get()
        val b = activity.mDataBinding
        // After 3 s without a tap the settings icon and bottom panel are hidden.
        advance(3_000)
        assertEquals(View.GONE, b.ivSetting.visibility)
        assertEquals(View.GONE, b.clBottom.visibility)
        b.rlMain.performClick()
        assertEquals(View.VISIBLE, b.ivSetting.visibility)
        // ivPifu opens the bottom panel.
        b.ivPifu.performClick()
        assertEquals(View.VISIBLE, b.clBottom.visibility)
        b.ivBaizaoyin.performClick()
        // Each button starts its screen, checked by class name on the next started intent.
        assertEquals("com.quamedor.sleepclock.activitys.BaizaoyinActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        b.ivSetting.performClick()
        assertEquals("com.quamedor.sleepclock.activitys.SettingActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun dateLineFollowsTheDisplaySettings() {
        val week = CalenderUtils.getCurrentWeek()
        val lunar = CalenderUtils.getCurrentYearLunar()
        // The first flag adds the week, the second adds the lunar text on a new line at the end;
        // with both false neither appears.
        assertTrue(CalenderUtils.getCurrentDaysInfo(true, true).let { it.contains(week) && it.endsWith("\n$lunar") })
        assertEquals(CalenderUtils.getCurrentDaysInfo(false, false).contains(week), false)
        assertFalse(CalenderUtils.getCurrentDaysInfo(false, false).contains("\n"))
        assertTrue(CalenderUtils.getCurrentDaysInfo(true, false).contains(week))
        assertTrue(CalenderUtils.getCurrentDaysInfo(false, true).endsWith("\n$lunar"))

        // Written before open so the new activity reads them when it starts.
        MMKVUtil.setInformation("mmkv_display_ZHOU", false)
        MMKVUtil.setInformation("mmkv_display_MIAO", false)
        val controller = open()
        val b = controller.get().mDataBinding
        assertFalse(b.tvNongli.text.contains(week))
        assertEquals(View.GONE, b.cdview3.visibility)
        MMKVUtil.setInformation("mmkv_display_MIAO", true)
        // pause then resume rereads the setting, so the view returns without a new activity.
        controller.pause().resume()
        assertEquals(View.VISIBLE, b.cdview3.visibility)
    }

    @Test
    fun lunarCalendarDates() {
        val lunar = LunarCalender()
        assertEquals("乙巳年正月初一", lunar.getLunarString2(2025, 1, 29))
        assertEquals("闰二月初一", lunar.getLunarString(2023, 3, 22))
        assertEquals("腊月三十", lunar.getLunarString(2024, 2, 9))
        assertEquals("龙年", lunar.animalsYear(2024))
    }

    @Test
    fun quoteLine() {
        // With the switch on, the saved text is shown as it is.
        MMKVUtil.setInformation("mmkv_lizhi_switch_tag", true)
        MMKVUtil.setInformation("mmkv_base_lizhi_str", "早睡早起")
        assertEquals("早睡早起", open().get().mDataBinding.tvLizhi.text.toString())

        MMKVUtil.setInformation("mmkv_lizhi_loop_tag", true)
        val quotes = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.lizhiyulu).toList()
        // Twelve new activities each pick a quote; all must come from R.array.lizhiyulu, and at
        // least one beyond its first three entries must appear.
        val shown = (1..12).map { open().get().mDataBinding.tvLizhi.text.toString() }.toSet()
        assertTrue(quotes.containsAll(shown))
        assertTrue(shown.any { quotes.indexOf(it) >= 3 })

        MMKVUtil.setInformation("mmkv_lizhi_switch_tag", false)
        // With the switch off the quote line is gone.
        assertEquals(View.GONE, open().get().mDataBinding.tvLizhi.visibility)
    }

    @Test
    fun customisePanelAppliesMarksAndRemembersEachChoice() {
        val controller = open()
        val activity = controller.get()
        val b = activity.mDataBinding
        // Five tabs before the theme changes; the analog theme leaves two.
        assertEquals(5, b.tablayout.tabCount)
        // Font colour: the second colour of the list.
        clickItem(b.rvFontColor, 2, R.id.tv_main)
        val colour = android.graphics.Color.parseColor("#FFAA33")
        // The colour is polled for rather than checked at once.
        assertTrue(waitUntil { b.tvNobg1.currentTextColor == colour })
        // Background: the third one.
        clickItem(b.rvBg, 2, R.id.iv_background)
        assertTrue(waitUntil { activity.portraitBgController.getBackgroundList()!![2].isSelected == true })
        // Theme: the analog clock (second theme).
        clickItem(b.rvTheme, 1, R.id.cl_main)
        // Theme position 1 sets displayModel 2 and shows the clock view.
        assertTrue(waitUntil { activity.displayModel == 2 })
        assertEquals(View.VISIBLE, b.clock.visibility)
        assertEquals(2, b.tablayout.tabCount)
        // The second activity is opened after pause and must show the same theme, colour and
        // background resource.
        controller.pause()

        val again = open().get()
        assertEquals(2, again.displayModel)
        assertEquals(View.VISIBLE, again.mDataBinding.clock.visibility)
        assertEquals(colour, again.mDataBinding.tvNobg1.currentTextColor)
        // The background image's resource id is compared with the chosen list entry's.
        assertEquals(activity.portraitBgController.getBackgroundList()!![2].backgroundResource,
            shadowOf(again.mDataBinding.ivMain.drawable).createdFromResId)
    }

    @Test
    fun displayModes() {
        val controller = open()
        val activity = controller.get()
        val b = activity.mDataBinding
        activity.showDisplayMode(3)
        // Mode 3 loads a bundled HTML page in the WebView.
        assertEquals("file:///android_asset/html/clock.html", shadowOf(b.wbView).lastLoadedUrl)
        activity.showDisplayMode(4)
        assertEquals(View.VISIBLE, b.clockViewByImg.visibility)
        // The dial's 120 ticks are drawn in white.
        val tickColours = ArrayList<Int>()
        // A Canvas subclass records the paint colour of each drawLine, so the ticks can be checked
        // without rendering; the dial must draw exactly 120 lines, all white.
        b.clockViewByImg.draw(object : Canvas() {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                tickColours += paint.color
            }
        })
        assertEquals(List(120) { Color.WHITE }, tickColours)
        // The ring turns from the current second on, and starts again after a pause.
        controller.pause()
        // -1 lies outside 0..360, so a value in range after resume shows the angle was set anew.
        b.clockViewByImg.handAngle = -1f
        controller.resume()
        assertTrue(b.clockViewByImg.handAngle in 0f..360f)
        activity.showDisplayMode(5)
        assertEquals(View.VISIBLE, b.clockviewElectronic.clMain.visibility)
        // Level 42 of scale 100 must show as "42%".
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100))
        assertTrue(waitUntil { b.clockviewElectronic.tvDianliang.text == "42%" })
        // After one tick the week text matches CalenderUtils.getCurrentWeek().
        advance(1_000)
        assertEquals(CalenderUtils.getCurrentWeek(), b.clockviewElectronic.tvWeek.text.toString())
    }

    @Test
    fun theScreenTurnsWithTheDeviceAndEachOrientationKeepsItsBackground() {
        val activity = open().get()
        val rotate = ScreenRotateUtil.getInstance(activity)
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // Lying on its left side: gravity along +x.
        rotate.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setTimestamp(0)
            .setValues(floatArrayOf(9.8f, 0f, 0f)).build())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(rotate.isLandscape)

        // A portrait background is picked, then the device turns.
        clickItem(activity.mDataBinding.rvBg, 2, R.id.iv_background)
        // Position 2 of the portrait list is portrait_02.
        assertTrue(waitUntil { shadowOf(activity.mDataBinding.ivMain.drawable).createdFromResId == R.drawable.portrait_02 })
        val landscape = Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        // Qualifiers and onConfigurationChanged together make the activity see landscape.
        RuntimeEnvironment.setQualifiers("land")
        activity.onConfigurationChanged(landscape)
        // The landscape controller takes over and shows its own drawable_0, not the portrait pick.
        assertTrue(waitUntil { shadowOf(activity.mDataBinding.ivMain.drawable).createdFromResId == R.drawable.drawable_0 })
        assertEquals(activity.landscapeBgController, activity.backgroundController)
    }

    @Test
    fun aNewerPublishedVersionShowsTheUpdateDialog() {
        val dir = Files.createTempDirectory("update")
        // The file holds the published version that the update check reads from the served
        // directory.
        Files.createDirectories(dir.resolve("packages/version"))
        Files.writeString(dir.resolve("packages/version/zhumianshizhong.json"), "2")
        versionServer = FileServerStandIn(0, dir).start()
        // Set before open so the activity's check goes to this server.
        System.setProperty("server.update.example", versionServer!!.address())
        open()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() is AlertDialog })
        // The dialog title is read from AppCompat's alertTitle view.
        assertEquals("发现新版本", ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
    }
}
