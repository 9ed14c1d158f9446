/*
 * Passes the GDT SDK's start result to an AdInitListener, and sets GdtSdk.initialized before
 * reporting success.
 */
package ad.gdt

import com.qq.e.comm.managers.GDTAdSdk
import com.quaberel.adsdkplus.listener.AdInitListener

/** Reports the GDT SDK's start to the loader that started it. */
class GdtStartCallback(private val listener: AdInitListener) : GDTAdSdk.OnStartListener {
    override fun onStartSuccess() {
        GdtSdk.initialized = true
        listener.onInitSuccess()
    }

    override fun onStartFailed(e: Exception?) {
        // A failure always reports code -1, with a null message when no exception is given.
        listener.onInitFailed(-1, e?.message)
    }
}
