package ad.loader

/**
 * @param platform key
 * @param level 优先级
 * @param distribution 分发比例
 * @param appId 应用ID
 * @param adid 广告位ID
 * @param adType 广告类型
 */
data class PlatformInfo(val platform: String, val level: Int, val distribution: Double, val appId: String, val adId: String, val adType: Int) {
}
