/*
 * Opens MainActivity and the other screens under Robolectric and checks that each one builds. The
 * clock test reads the hour off the first flip card. It also measures where the three time cards
 * sit after layout, first under a portrait qualifier and then under a landscape one. Both clock
 * launches go through assertCardsSideBySide, which drains the main looper first so that layout has
 * run before anything is measured.
 */
package com.quamedor.sleepclock

import android.os.Looper
import android.view.View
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun clockScreenOpensInModeOneWithTheCurrentTime() {
        // The hour is read both before and after launch because setup can cross an hour boundary.
        // For example, if the clock is launched at 9:59:59.9, the card may show 9 or 10, and
        // either value passes.
        val before = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val after = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        assertEquals(1, activity.displayModel)
        val hour = (activity.mDataBinding.bitFlip1.getChildAt(0) as TextView).text.toString().toInt()
        assertTrue(hour == before || hour == after)
        assertCardsSideBySide(activity)
        // New qualifiers apply only to activities built afterwards, so a fresh MainActivity is
        // built for the landscape check.
        RuntimeEnvironment.setQualifiers("w640dp-h360dp-land")
        assertCardsSideBySide(Robolectric.buildActivity(MainActivity::class.java).setup().get())
    }

    /** After layout the hour, minute and second cards lie side by side, each as wide as its flip card, within the screen. */
    private fun assertCardsSideBySide(activity: MainActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        val b = activity.mDataBinding
        // right holds the right edge of the previous card. Starting it at 0 means the first card
        // only needs a non-negative left edge. Each later card must begin at or after that edge,
        // so overlapping cards fail.
        var right = 0
        for (flip in listOf(b.bitFlip1, b.bitFlip2, b.bitFlip3)) {
            val card = flip.parent as View
            val at = IntArray(2).also { card.getLocationOnScreen(it) }
            assertTrue(flip.width > 0 && card.width == flip.width && at[0] >= right)
            right = at[0] + card.width
        }
        assertTrue(right <= activity.window.decorView.width)
    }

    @Test
    fun otherScreensOpen() {
        for (c in listOf(SettingActivity::class.java, DisplaySettingActivity::class.java, LizhiActivity::class.java,
            BaizaoyinActivity::class.java, WebMainActivity::class.java, FeedbackActivity::class.java)) {
            // Only checks that create, start and resume finish and a decor view exists. An
            // exception during setup fails the loop at that class.
            assertNotNull(Robolectric.buildActivity(c).setup().get().window.decorView)
        }
    }
}
