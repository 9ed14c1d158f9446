/*
 * Repeats a raw sound on a main-thread timer. start posts a runnable that, every interval
 * milliseconds, starts the current MediaPlayer unless it is already playing, then reposts itself.
 * setAudioResource cancels pending ticks, releases the old player, creates one for the new
 * resource and calls start. stop cancels the ticks and releases the player.
 */
package com.quamedor.sleepclock.sound

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.quamedor.sleepclock.R

class ClockSoundPlayerPlus(private val context: Context) {
    private var mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.tick)
    private val handler = Handler(Looper.getMainLooper())
    private var interval = 1000

    companion object

    fun setAudioResource(audioResource: Int) {
        handler.removeCallbacksAndMessages(null)
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.reset()
                }
                it.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
        }
        mediaPlayer = MediaPlayer.create(context, audioResource)
        start()
    }

    /**
     * Read each time the runnable reposts, so a new value takes effect from the next tick.
     */
    fun setInterval(interval: Int) {
        this.interval = interval
    }

    fun start() {
        handler.postDelayed(object : Runnable {
            override fun run() {
                mediaPlayer?.apply {
                    if (!isPlaying) {
                        start()
                    }
                }
                handler.postDelayed(this, interval.toLong())
            }
        }, interval.toLong())
    }


    fun stop() {
        handler.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
