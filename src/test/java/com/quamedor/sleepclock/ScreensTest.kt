package com.quamedor.sleepclock

import android.widget.TextView
import com.quamedor.sleepclock.activitys.BaizaoyinActivity
import com.quamedor.sleepclock.activitys.DisplaySettingActivity
import com.quamedor.sleepclock.activitys.FeedbackActivity
import com.quamedor.sleepclock.activitys.LizhiActivity
import com.quamedor.sleepclock.activitys.SettingActivity
import com.quamedor.sleepclock.activitys.WebMainActivity
import com.quamedor.sleepclock.view.FlipLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Test
    fun clockScreenOpensInModeOneWithTheCurrentTime() {
        val before = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val after = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        assertEquals(1, activity.displayModel)
        val hour = (activity.mDataBinding.bitFlip1.getChildAt(0) as TextView).text.toString().toInt()
        assertTrue(hour == before || hour == after)
    }

    @Test
    fun otherScreensOpen() {
        for (c in listOf(SettingActivity::class.java, DisplaySettingActivity::class.java, LizhiActivity::class.java,
            BaizaoyinActivity::class.java, WebMainActivity::class.java, FeedbackActivity::class.java)) {
            assertNotNull(Robolectric.buildActivity(c).setup().get().window.decorView)
        }
    }
}
