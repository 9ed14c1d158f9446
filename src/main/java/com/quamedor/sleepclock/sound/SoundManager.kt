package com.quamedor.sleepclock.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import sound.SoundLoadListener

class SoundManager private constructor() {
    private var soundPool: SoundPool? = null
    internal var loaded = false
    private val priority = 1
    private val volume = 1.0f
    /**
     * SoundPool treats -1 as repeat forever.
     */
    private val loop = -1 // 无限循环播放
    private val handler = Handler(Looper.getMainLooper())
    private val interval: Long = 1000
    // 资源 ID 到 load 返回的声音 ID
    private val soundIds = HashMap<Int, Int>()


    companion object {
        /**
         * Synchronized, so concurrent first calls still create only one instance.
         */
        @Synchronized
        fun getInstance(): SoundManager {
            if (instance == null) {
                instance = SoundManager()
            }
            return instance!!
        }

        private var instance: SoundManager? = null
    }

    init {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA) // 设置音频用途为媒体播放
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC) // 设置内容类型为音乐
            .build()

        soundPool = SoundPool.Builder()
            .setMaxStreams(5) // 设置最大同时播放的音频数量
            .setAudioAttributes(audioAttributes) // 设置音频属性
            .build()
        // The listener is attached here, before any load call, so the first load's completion is
        // not missed.
        soundPool?.setOnLoadCompleteListener(SoundLoadListener(this, 0))
    }

    // 加载音源文件
    fun loadSound(context: Context, soundResourceId: Int) {
        // SoundPool keeps its own copy of the descriptor, so this one is closed after the load.
        context.resources.openRawResourceFd(soundResourceId).use { afd ->
            soundPool?.load(afd, priority)?.let { soundIds[soundResourceId] = it }
        }
    }

    // 播放音源文件
    fun playSound(soundResourceId: Int, loop: Int = this.loop) {
        // This does nothing until loaded is true, or for a resource that was never loaded.
        val soundId = soundIds[soundResourceId] ?: return
        if (loaded) {
            soundPool?.play(soundId, volume, volume, priority, loop, 1.0f)
        }
    }

    // 每秒播放音源文件
    fun playSoundPeriodically(context: Context, soundResourceId: Int) {

        // The handler uses the main looper, so ticks run on the main thread whoever calls this.
        // The first play comes one interval after the call, and each tick plays the sound once.
        val runnable = object : Runnable {
            override fun run() {
                playSound(soundResourceId, 0)
                handler.postDelayed(this, interval)
            }
        }

        handler.postDelayed(runnable, interval)
    }


    // 释放资源
    fun release() {
        soundPool?.release()
        soundPool = null
        loaded = false
        soundIds.clear()
        // The next getInstance builds a new instance with a new pool.
        instance = null

        // 删除所有未处理的回调和消息
        handler.removeCallbacksAndMessages(null)
    }
}
