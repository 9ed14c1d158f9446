/*
 * Serializable pair of an app id and an ad id. It is compared and hashed by both fields, and
 * either field may be null.
 */
package adid

import java.io.Serializable

class AdIdInfo (
    val appId: String? = null,
    val adId: String? = null,
) : Serializable {


    override fun equals(other: Any?): Boolean {
        // 检查自身引用
        if (this === other) return true
        // 检查类型
        if (other !is AdIdInfo) return false
        // 检查每一个字段
        if (appId != other.appId) return false
        if (adId != other.adId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so an AdIdInfo with both fields null has hash 0.
        var result = appId?.hashCode() ?: 0
        result = 31 * result + (adId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdIdInfo(appID=$appId, adID=$adId)"
    }
}
