/*
 * Tests the sound screen and its effect on a running MainActivity: the tab lists, storing a pick,
 * looped playback, the start switch, and the timer that queues a WorkManager job to stop playback.
 * setUp gives every media source a fixed length and collects each created MediaPlayer, so a test
 * can inspect the newest one. Lists are read by laying out the RecyclerView by hand and walking
 * its rows. Playback is read from MainActivity's audioResource and isSoundPlaying, polled with
 * waitUntil because changes reach the clock asynchronously.
 */
package com.quamedor.sleepclock

import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.quaberel.base.util.MMKVUtil
import com.quamedor.sleepclock.activitys.BaizaoyinActivity
import com.quamedor.sleepclock.work.MyWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class WhiteNoiseTest {
    /** The media players the app created, newest last. */
    private val players = ArrayList<MediaPlayer>()

    @Before
    fun setUp() {
        // MediaInfo(1000, 0) makes every clip 1000 ms long with no preparation delay, so a 1 s
        // advance reaches a clip's end.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Without this listener the test would have no handle on the players the app creates
        // internally.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
    }

    private fun laidOut(rv: RecyclerView): RecyclerView = rv.apply {
        // A fixed 8000 px height lets the list bind all of a tab's rows at once; rows beyond that
        // height would be missed.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 8000)
    }

    /** Title and selected mark of each row of the sound list. */
    private fun rows(activity: BaizaoyinActivity): List<Pair<String, Boolean>> {
        shadowIdle()
        val rv = laidOut(activity.mDataBinding.rv)
        return (0 until rv.childCount).map {
            // Each row's first child is a group holding the title TextView at index 0 and the
            // selected mark at index 1. Any change to that row layout breaks these casts.
            val line = (rv.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup
            (line.getChildAt(0) as TextView).text.toString() to (line.getChildAt(1).visibility == View.VISIBLE)
        }
    }

    private fun shadowIdle() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

    @Test
    fun eachTabListsItsSoundsWithTheStoredOneSelected() {
        // The stored default is a raw resource id, and the mark must follow R.raw.xiayu.
        MMKVUtil.setInformation("mmkv_baizaoyin_default", R.raw.xiayu)
        val activity = Robolectric.buildActivity(BaizaoyinActivity::class.java).setup().get()
        val tabs = activity.mDataBinding.tabView
        assertEquals(listOf("专注", "自然", "放松", "助眠"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Selecting each tab refills the same list, and rows are collected per tab. Over the four
        // tabs this gives 32 rows, with exactly one marked.
        val all = (0 until tabs.tabCount).flatMap { tabs.getTabAt(it)!!.select(); rows(activity) }
        assertEquals(32, all.size)
        assertEquals(listOf("下雨声"), all.filter { it.second }.map { it.first })
    }

    @Test
    fun pickingASoundStoresItAndTheClockPlaysItInALoop() {
        // With the start flag stored, the clock starts sound when it is created. It is then paused
        // and stopped, as it would be beneath the sound screen.
        MMKVUtil.setInformation("mmkv_baizaoyin_qidong", true)
        val clock = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = clock.get()
        clock.pause().stop()
        val activity = Robolectric.buildActivity(BaizaoyinActivity::class.java).setup().get()
        // Called only so that the list is laid out and view holders exist for the clicks below.
        rows(activity)
        activity.mDataBinding.rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val picked = MMKVUtil.getInformation("mmkv_baizaoyin_default", -1)
        assertEquals(R.raw.shanglou, picked)
        assertTrue(waitUntil { main.audioResource == picked })
        // advance runs the posted prepare and start steps of the new player.
        advance(1_000)
        assertTrue(players.last().isPlaying)
        // The clip ends and is started again.
        players.last().pause()
        advance(1_000)
        assertTrue(players.last().isPlaying)
        // Another pick switches the sound.
        activity.mDataBinding.rv.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertTrue(waitUntil { main.audioResource == R.raw.bingkuai })
    }

    @Test
    fun startSwitchPlaysAndStopsAndTheNextStartPlaysTheStoredSound() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val activity = Robolectric.buildActivity(BaizaoyinActivity::class.java).setup().get()
        activity.mDataBinding.switchQd.isChecked = true
        assertTrue(MMKVUtil.getInformation("mmkv_baizaoyin_qidong", false))
        // The already running clock must begin playing R.raw.tick as soon as the switch turns on.
        assertTrue(waitUntil { main.isSoundPlaying && main.audioResource == R.raw.tick })
        activity.mDataBinding.switchQd.isChecked = false
        assertTrue(waitUntil { !main.isSoundPlaying })

        MMKVUtil.setInformation("mmkv_baizaoyin_qidong", true)
        MMKVUtil.setInformation("mmkv_baizaoyin_default", R.raw.xintiao)
        // A new MainActivity reads both stored values during setup and plays straight away, with
        // no waiting.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(R.raw.xintiao, next.audioResource)
        assertTrue(next.isSoundPlaying)
    }

    @Test
    fun timerTakesItsMinutesQueuesTheJobAndTheJobStopsTheSound() {
        // What the app's startup provider does on a device (Robolectric starts no providers).
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(RuntimeEnvironment.getApplication(), androidx.work.Configuration.Builder().build())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val activity = Robolectric.buildActivity(BaizaoyinActivity::class.java).setup().get()
        val b = activity.mDataBinding
        b.tvCloseTime.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // An empty field is not taken: the dialog stays open with the old minutes.
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(dialog.isShowing)
        // 15 is the value shown before any minutes are entered.
        assertEquals("15", b.tvCloseTime.text.toString())
        dialog.findViewById<EditText>(R.id.edit_view).setText("20")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("20", b.tvCloseTime.text.toString())
        assertFalse(dialog.isShowing)

        b.switchDsgb.isChecked = true
        assertTrue(b.switchQd.isChecked)
        assertTrue(MMKVUtil.getInformation("mmkv_baizaoyin_dingshi", false))
        val work = WorkManager.getInstance(activity)
        // single() fails if the unique work holds no request or more than one.
        val queued = work.getWorkInfosForUniqueWork("baizaoyin_work").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, queued.state)
        // The spec is read on another thread because Room refuses queries on the main thread by
        // default.
        val spec = java.util.concurrent.CompletableFuture.supplyAsync {
            (work as androidx.work.impl.WorkManagerImpl).workDatabase.workSpecDao().getWorkSpec(queued.id.toString())!!
        }.get()
        // The 20 minutes from the dialog become an initial delay of 20 × 60,000 = 1,200,000 ms.
        assertEquals(20 * 60_000L, spec.initialDelay)
        assertTrue(waitUntil { main.isSoundPlaying })

        // When the job runs, the sound stops and the switches turn off.
        work.enqueue(OneTimeWorkRequest.from(MyWorker::class.java))
        assertTrue(waitUntil { !b.switchQd.isChecked && !main.isSoundPlaying })
        assertFalse(b.switchDsgb.isChecked)
        assertFalse(MMKVUtil.getInformation("mmkv_baizaoyin_qidong", true))
        assertFalse(MMKVUtil.getInformation("mmkv_baizaoyin_dingshi", true))
        // Switching the timer off took back the queued job.
        assertEquals(WorkInfo.State.CANCELLED, work.getWorkInfoById(queued.id).get()!!.state)
    }

    @Test
    fun backgroundSwitchIsStored() {
        val activity = Robolectric.buildActivity(BaizaoyinActivity::class.java).setup().get()
        activity.mDataBinding.switchYxht.isChecked = true
        assertTrue(MMKVUtil.getInformation("mmkv_baizaoyin_yxht", false))
    }
}
