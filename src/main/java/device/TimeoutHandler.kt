package device

import android.os.Handler
import android.os.Looper
import ad.loader.SplashTimeoutTask

object TimeoutHandler {
    val handler = Handler(Looper.getMainLooper())
    private const val timeoutMillis = 5000L  // 5秒
    /**
     * Set by whichever comes first, the splash load's answer or its timeout, so only one of them
     * reaches the listener; each new timeout starts unset.
     */
    var isFinished = false

    fun timeoutEvent(timeoutEvent: SplashTimeoutTask) {
        isFinished = false
        handler.postDelayed({
            runOnce(timeoutEvent)
        }, timeoutMillis)
    }

    // 确保逻辑只执行一次
    private fun runOnce(timeoutEvent: () -> Unit) {
        if (!isFinished) {
            isFinished = true
            timeoutEvent()
        }
    }
}
