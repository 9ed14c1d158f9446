/*
 * Runs when scheduled work fires. It posts an event to start sound playback and an event to cancel
 * the timer, then clears two stored flags and reports success.
 */
package com.quamedor.sleepclock.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.quaberel.base.eventbus.FlowBus
import com.quaberel.base.util.MMKVUtil

class MyWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        //执行定时任务
        //通知页面更新播放状态
        FlowBus.with<Int>("live_data_start_soundpool").post(1)
        //取消定时
        FlowBus.with<Int>("live_data_cancel_tag").post(1)

        //重置定时与启动状态
        MMKVUtil.setInformation("mmkv_baizaoyin_dingshi", false)
        // Both flags are set to false, so later reads see no pending timer or start state.
        MMKVUtil.setInformation("mmkv_baizaoyin_qidong", false)

        // Success is returned with no checks. An exception from posting or storing would end the
        // work as failed instead.
        return Result.success()
    }
}
