/*
 * Fetches an app's ad config over HTTP and turns the response into load and chain modes and the
 * platform ad-id registry. fetchAdConfig sends appid and channel as query parameters, passes the
 * body to parseAdConfig on success, and does nothing on failure. parseAdConfig sets the modes on
 * the given config, remembers that config in fetched, and, when the response appid matches,
 * replaces the registry data with one PlatformInfo per ad id. fetch copies the remembered modes
 * onto another config, so it has no effect until a parse has succeeded.
 */
package adconfig

import app.adconfig.AdConfig
import app.adconfig.AppAdParams
import app.adconfig.PlatformCodes

import com.quaberel.adsdkplus.dto.ConfigResponseDto

import ad.loader.PlatformInfo

import adid.AdIdInfoRegistry

import device.JsonParser

import app.ad.mode.ChainMode
import app.ad.mode.AdRequestMode

import logging.Logger

import http.HttpClient
import http.Requester

/**
 * AdConfig 相关的网络请求
 */
class AdConfigFetcher {
    // 声明成员函数，用于获取广告配置
    fun fetchAdConfig(adConfig: AppAdParams) {
        // 构造 HTTP 请求并获取广告配置
        HttpClient
            .create("https://config.example/config/app/adConfig?appid=${adConfig.appId}&channel=${adConfig.adChannel}")
            .header("Content-Type", "application/json")
            .header("Accept", "*/*")
            .execute(object : Requester {
                // 请求成功回调
                override fun onSuccess(data: String) {
                    parseAdConfig(data, adConfig as AdConfig)
                }

                // 请求失败回调
                override fun onFailure(reason: String) {}
            })
    }

    companion object {
        /** The ad config last fetched, whose load and chain modes every load then takes. */
        private var fetched: AdConfig? = null

        /** Gives a load of this device the modes of the fetched ad config, once there is one. */
        @JvmStatic
        fun fetch(deviceId: String, adConfig: AdConfig) {
            // While no config has been parsed yet, fetched is null and the passed config keeps its
            // own modes.
            fetched?.let {
                Logger.debug("ad config for device $deviceId: ${it.mode}, ${it.chainMode}")
                adConfig.mode = it.mode
                adConfig.chainMode = it.chainMode
            }
        }

        @JvmStatic
        fun parseAdConfig(data: String, adConfig: AdConfig) {
            // 记录日志
            Logger.info("获取广告配置成功" + data)
            // 解析广告配置数据
            val adConfigDto = JsonParser.parseConfig(data) as ConfigResponseDto?

            // 获取广告配置结果
            val result = adConfigDto?.result

            // 如果结果为空，则返回
            if (result == null) return

            // 如果结果有值，则进行下一步处理
            result.let {

                // 设置广告配置的 mode 和 chainMode
                adConfig.mode = (
                    if (it.loadModel == 1) AdRequestMode.SERIAL else AdRequestMode.PARALLEL)
                // Only the value 1 selects SERIAL or SORT; any other loadModel or serialModel,
                // including 0, gives PARALLEL or DISTRIBUTION.
                adConfig.chainMode = (if (it.serialModel == 1) ChainMode.SORT
                else ChainMode.DISTRIBUTION)
                // This runs before the appid check, so modes from a response for another app still
                // reach later fetch calls.
                fetched = adConfig
                // On an appid mismatch the registry data is left as it was; only the modes above
                // have changed.
                if (result.appid != adConfig.appId) return
                // 如果广告列表有值，则初始化广告列表和排序原则
                result.platform?.let {
                    // 清空原有数据
                    AdIdInfoRegistry.clearData(1)
                    val platformInfos = arrayListOf<PlatformInfo>()
                    // The level is the 1-based position of the platform in the response. For
                    // example, platforms [A with two ad ids, B with one] give three entries, two
                    // at level 1 and one at level 2, and each carries its platform's distribution
                    // and appid.
                    it.forEachIndexed { index, adaptInfo ->
                        val location = index + 1
                        val platformId = PlatformCodes.toPlatformName(adaptInfo.id)
                        adaptInfo.adids.forEach { adInfo ->
                            platformInfos.add(
                                PlatformInfo(
                                    platform = platformId,
                                    level = location,
                                    distribution = adaptInfo.distributton,
                                    appId = adaptInfo.appid,
                                    adId = adInfo.adid,
                                    adType = PlatformCodes.toAdType(adInfo.adtype)
                                )
                            )
                        }
                    }
                    // The registry was cleared above, so an empty platform list leaves it holding
                    // no entries.
                    AdIdInfoRegistry.loadPlatformInfos(platformInfos)
                }
            }
        }
    }
}
