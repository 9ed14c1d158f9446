/*
 * Drives the two switches of the white-noise screen, with the constructor used deciding which
 * switch an instance serves. Mode 0, the play switch, saves its state and posts either a sound
 * resource id or the value 1 on the "live_data_start_soundpool" FlowBus channel. Mode 1, the timer
 * switch, saves its state and schedules or cancels one unique WorkManager job that runs MyWorker
 * after activity.closeTime minutes. Each mode can flip the other switch, so turning the timer on
 * also starts playback and stopping playback also turns the timer off.
 */
package com.quamedor.sleepclock.activitys

import android.widget.CompoundButton

import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.quamedor.sleepclock.R
import com.quamedor.sleepclock.databinding.ActivityBaizaoyinBinding
import com.quamedor.sleepclock.work.MyWorker
import com.quaberel.base.eventbus.FlowBus
import com.quaberel.base.util.MMKVUtil

import java.util.concurrent.TimeUnit

class BaizaoyinCheckedListener :CompoundButton.OnCheckedChangeListener {


    /**
     * Both constructors take the same arguments, and only their order decides the mode: activity
     * first gives mode 0 (play switch), binding first gives mode 1 (timer switch).
     */
    constructor(activity: BaizaoyinActivity, binding: ActivityBaizaoyinBinding){
        mode = 0
        this.activity = activity
        this.binding = binding
    }

    constructor(binding: ActivityBaizaoyinBinding,activity: BaizaoyinActivity){
        mode = 1
        this.binding = binding
        this.activity = activity
    }
    private val mode:Int

    private val binding: ActivityBaizaoyinBinding

    private val activity: BaizaoyinActivity


    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        when(mode){
            0 -> {
                //记录switch状态
                MMKVUtil.setInformation("mmkv_baizaoyin_qidong" , isChecked)

                if (isChecked){

                    var baizaoyin_default = MMKVUtil.getInformation("mmkv_baizaoyin_default", -1)
                    // -1 means no sound has been saved yet, so the tick sound is played.
                    if (baizaoyin_default == -1){
                        baizaoyin_default = R.raw.tick
                    }

                    //取出白噪音 开始播放
                    FlowBus
                        .with<Int>("live_data_start_soundpool")
                        .post(activity.lifecycleScope, baizaoyin_default)

                }else{
                    //关闭白噪音 停止播放!
                    FlowBus
                        .with<Int>("live_data_start_soundpool")
                        .post(activity.lifecycleScope, 1) //传入 1 则停止
                    // Turning the timer switch off here fires its own listener if it has one,
                    // which in mode 1 cancels the scheduled job.
                    if (binding.switchDsgb.isChecked){
                        binding.switchDsgb.isChecked = false
                    }
                }
            }
            else -> {
                MMKVUtil.setInformation("mmkv_baizaoyin_dingshi",isChecked)
                if (isChecked){

                    // A timer needs playback running, so the play switch is turned on first; its
                    // listener then posts the sound to start.
                    if (!binding.switchQd.isChecked){
                        binding.switchQd.isChecked = true
                    }

                    val workRequest = OneTimeWorkRequest
                        .Builder(MyWorker::class.java)
                        .setInitialDelay(activity.closeTime,TimeUnit.MINUTES)
                        .build()
                    // REPLACE under one name keeps a single pending job, so turning the timer on
                    // again restarts the countdown: with closeTime 30 the job runs 30 minutes
                    // after the latest switch-on.
                    WorkManager.getInstance(activity)
                        .enqueueUniqueWork("baizaoyin_work",
                            ExistingWorkPolicy.REPLACE, workRequest)
                } else {
                    // A timer switched off no longer stops the sound later.
                    WorkManager.getInstance(activity).cancelUniqueWork("baizaoyin_work")
                }
            }
        }


    }

}
