/*
 * Logs the status code or the error message of a tracker call, and ignores start, finish and
 * cancel.
 */
package app.ads.click2

import http.HttpCallback
import http.HttpResponse
import logging.Logger

/** Tracker calls only report; their answers are logged. */
class TrackerCallback : HttpCallback<String, String>() {
    override fun onSuccess(response: HttpResponse<String, String>?) {
        // A null response is logged with "null" as its code.
        Logger.debug("tracker answered ${response?.code()}")
    }

    override fun onError(e: Exception?) {
        Logger.error("tracker failed: ${e?.message}")
    }

    override fun onStart() {}

    override fun onFinish() {}

    override fun onCancel() {}
}
