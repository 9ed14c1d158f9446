/*
 * Names the two ways one load can ask its platforms.
 */
package app.ad.mode

/** How the platforms of one load are asked: one after another, or all at once. */
enum class AdRequestMode {
    SERIAL, PARALLEL
}
