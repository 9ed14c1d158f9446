/*
 * Keeps one process-wide SoundPool for short one-shot sounds and offers a short vibration;
 * getInstance creates it lazily under double-checked locking. loadSound maps a raw resource to its
 * SoundPool sound id and attaches SoundLoadListener. playSound plays only when loaded is true and
 * a mapping exists, and records the stream. playSoundPeriodically repeats playSound once a second
 * on a main-looper handler. reset stops the recorded stream and clears mappings and pending ticks;
 * release also frees the pool and drops the singleton.
 */
package com.quamedor.sleepclock.sound

import android.content.Context
import android.content.res.Resources
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import sound.SoundLoadListener

class SoundPoolUtil private constructor(context: Context) {
    private val resIdToSoundId = mutableMapOf<Int, Int>() // 映射资源 ID 到声音 ID
    private val playingStreams = mutableMapOf<Int, Int>() // 记录正在播放的声音
    private val vibrator: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    companion object {
        @Volatile
        private var instance: SoundPoolUtil? = null
        /**
         * Kept in the companion, so it outlives a released instance; reset uses it to choose the
         * one stream to stop.
         */
        private var lastResId: Int? = null

        fun getInstance(context: Context): SoundPoolUtil {
            return instance ?: synchronized(this) {
                instance ?: SoundPoolUtil(context).also { instance = it }
            }
        }
        /**
         * Shared by every instance, so removeCallbacksAndMessages(null) in reset or release
         * cancels all ticks posted through it.
         */
        private val handler = Handler(Looper.getMainLooper())
        private val interval: Long = 1000
    }

    private var soundPool: SoundPool? = null
    internal var loaded = false

    init {
        try {
            val audioAttributes =
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)

                    .build()
            // At most two streams play at once. If building throws IllegalArgumentException,
            // soundPool stays null and every later ?. call on it does nothing.
            soundPool =
                SoundPool.Builder().setAudioAttributes(audioAttributes).setMaxStreams(2).build()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun loadSound(context: Context, resId: Int) {
        // Cleared before each load, so playSound stays silent until loaded is set true again.
        loaded = false
        lastResId = resId
        try {
            val soundId = soundPool?.load(context.applicationContext, resId, 1)
            if (soundId != null) {
                resIdToSoundId[resId] = soundId
                soundPool?.setOnLoadCompleteListener(SoundLoadListener(this,1))
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    fun playSound(resId: Int) {
        val soundId = resIdToSoundId[resId]
        if (loaded && soundId != null) {
            // Plays once (loop 0) at full volume and normal rate. SoundPool returns 0 for a failed
            // play, and that 0 is still recorded.
            val streamId = soundPool?.play(soundId, 1f, 1f, 1, 0, 1f)
            if (streamId != null) {
                playingStreams[resId] = streamId
            }
        }
    }

    // 每秒播放音源文件
    fun playSoundPeriodically(resId: Int) {
        val runnable = object : Runnable {
            override fun run() {
                playSound(resId)
                handler.postDelayed(this, interval)
            }
        }
        handler.postDelayed(runnable, interval)
    }

    fun release() {
        soundPool?.release()
        soundPool = null
        resIdToSoundId.clear()
        handler.removeCallbacksAndMessages(null)
        // The next getInstance builds a new instance with a new pool.
        instance = null
    }

    fun reset() {
        val streamId = lastResId?.let { playingStreams[it] }
        soundPool?.let {
            if (streamId != null) {
                it.stop(streamId)
            }
        }
        playingStreams.clear()
        // After this, playSound is a no-op until loadSound is called again, and periodic playback
        // stops.
        resIdToSoundId.clear()
        handler.removeCallbacksAndMessages(null)
    }

    fun startVibrator() {
        val vibrationEffect = VibrationEffect.createOneShot(100,VibrationEffect.DEFAULT_AMPLITUDE)
        vibrator.vibrate(vibrationEffect)
    }
}
