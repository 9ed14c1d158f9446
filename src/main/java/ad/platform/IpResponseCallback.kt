/*
 * Parses the IP lookup response started by AdSdkInit.init and stores the address in
 * DeviceInfo.localIp, then reports init success to the AdInitListener. On a null response, a parse
 * error or a network error, it reports failure instead. parseType selects which response shape is
 * read.
 */
package ad.platform

import com.quaberel.adsdkplus.listener.AdInitListener
import device.DeviceInfo
import logging.Logger
import org.json.JSONObject
import http.HttpCallback
import http.HttpResponse

class IpResponseCallback(val listener: AdInitListener) : HttpCallback<String, String>() {
    /**
     * Fixed at 3, so only the nested data.ip branch runs. Modes 0 and 1 cut the first {...} out of
     * a text body, and mode 2 reads a top-level ip.
     */
    val parseType = 3

    override fun onSuccess(response: HttpResponse<String, String>?) {
        try {
            // A null response is reported through onInitFailed.
            if (response != null) {
                when (parseType) {
                    0, 1 -> {
                        val body = response.succeed()
                        val cipStart: Int = body?.indexOf("{") ?: 0
                        val cipEnd: Int = body?.indexOf("}") ?: 0
                        val json: String? = body?.substring(cipStart, cipEnd + 1)
                        val jsonObject = JSONObject(json!!)
                        val cip = jsonObject.getString("cip")
                        DeviceInfo.localIp = cip
                    }

                    2 -> {
                        val ipResponse = JSONObject(response.succeed().toString())
                        val ip = ipResponse.getString("ip")
                        DeviceInfo.localIp = ip
                    }
                    3 -> {
                        val ipResponse = JSONObject(response.succeed().toString())
                        val data = ipResponse.optJSONObject("data")
                        // A missing data object leaves data null, so this throws and ends in
                        // onInitFailed. A missing ip yields an empty string and still counts as
                        // success.
                        val ip = data.optString("ip")
                        DeviceInfo.localIp = ip
                    }
                }
                listener.onInitSuccess()
            } else {
                listener.onInitFailed(-1, "ip response is null")
            }
        } catch (e: Exception) {
            // Overwrites any earlier value, so a failed parse leaves localIp empty.
            DeviceInfo.localIp = ""
            Logger.error("Json converter error:${e.message}")
            listener.onInitFailed(-1, e.message)
        }
    }

    /**
     * A network failure reports without changing localIp.
     */
    override fun onError(e: Exception) {
        listener.onInitFailed(-1, e.message)
    }

    override fun onStart() {

    }

    override fun onCancel() {

    }

    override fun onFinish() {

    }

}
