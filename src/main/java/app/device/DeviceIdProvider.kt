/*
 * Reads ANDROID_ID from the secure settings through the given context's content resolver.
 */
package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** The device's id for the ad requests: its ANDROID_ID. */
class DeviceIdProvider(private val context: Context) {
    /**
     * Suppresses the lint check on hardware ids for this read; the result may be null.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
