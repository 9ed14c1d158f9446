/*
 * Holds the mutable settings of one ad request. With the untouched defaults (SERIAL, SORT), loadAd
 * triggers only the first planned loader, and requestId stays empty until loadAd assigns it.
 */
package app.adconfig

import android.app.Activity
import app.ad.mode.AdRequestMode
import app.ad.mode.ChainMode

abstract class AdConfig {
    var activity        //上下文
            : Activity? = null
    var appId: String? = null
    var poolIndex: Int = 0

    var tag: String? = null

    /**
     * 请求模式，串行或者并行
     */
    var mode = AdRequestMode.SERIAL

    /**
     * 广告串行请求方式
     */
    var chainMode = ChainMode.SORT

    /**
     * 本次请求的ID
     */
    var requestId: String = ""

    var extraInfo: String = ""
}
