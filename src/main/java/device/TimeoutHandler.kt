package device

import android.os.Handler
import android.os.Looper
import ad.loader.SplashTimeoutTask

object TimeoutHandler {
    private val mainHandler = Handler(Looper.getMainLooper())
    private const val timeoutMillis = 5000L  // 5秒
    /**
     * Never reset, so only the first timeout to fire in the process runs its task; later ones are
     * ignored.
     */
    private var timedOut = false

    fun postTimeout(timeoutEvent: SplashTimeoutTask) {
        mainHandler.postDelayed({
            runOnce(timeoutEvent)
        }, timeoutMillis)
    }

    // 确保逻辑只执行一次
    private fun runOnce(timeoutEvent: () -> Unit) {
        if (!timedOut) {
            timedOut = true
            timeoutEvent()
        }
    }
}
