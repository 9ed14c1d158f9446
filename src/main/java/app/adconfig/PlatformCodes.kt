/*
 * Turns the config server's numeric codes into platform names and checks ad-type codes.
 */
package app.adconfig

/** The codes of the ad config server, turned into the SDK's names. */
object PlatformCodes {
    /**
     * An unknown id keeps its number, so 7 becomes "unknown7".
     */
    fun toPlatformName(id: Int): String = when (id) {
        1 -> "zk"
        2 -> "csj"
        3 -> "gdt"
        else -> "unknown$id"
    }

    /** 1 template, 2 banner, 3 splash, 4 reward video, 5 interstitial; else -1. */
    fun toAdType(adType: Int): Int = if (adType in 1..5) adType else -1
}
