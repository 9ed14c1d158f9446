/*
 * Writes an ad's extra info to the debug log, after asking the ad for its ECPM level and ECPM.
 */
package renrera

import com.qq.e.ads.LiteAbstractAD

import logging.Logger

/**
 * <p>广点通相关的ECPM打印</p>
 */
object EcpmLogger {

    @JvmStatic
    fun logEcpm(gdtAd: LiteAbstractAD) {
        gdtAd.getECPMLevel()
        gdtAd.getECPM()
        Logger.debug("\nExtra Info : " + gdtAd.getExtraInfo())
    }
}
