/*
 * Sends every message to android.util.Log under one tag; d is debug, while logI, log and s are
 * info, so level filtering works whichever name a caller uses.
 */
package logging

import android.util.Log

/**
 * The ad SDK's log, under the tag "AdSDK".
 */
object Logger {
    private const val TAG = "AdSDK"

    @JvmStatic
    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun d(msg: String) = debug(msg)

    @JvmStatic
    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun logI(msg: String) = info(msg)

    @JvmStatic
    fun log(msg: String) = info(msg)

    @JvmStatic
    fun s(msg: String) = info(msg)

    @JvmStatic
    fun error(msg: String) {
        Log.e(TAG, msg)
    }
}
