/*
 * Picks how a serial load orders its platforms: two values.
 */
package app.ad.mode

/** The order of a serial load: by level, or drawn by the platforms' distribution weights. */
enum class ChainMode {
    SORT, DISTRIBUTION
}
