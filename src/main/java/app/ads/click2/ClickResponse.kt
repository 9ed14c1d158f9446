/*
 * Holds a click id and a link, both null until set.
 */
package app.ads.click2

/** The "data" of a click report's answer. */
class ClickResponse {
    var clickid: String? = null
    var dstlink: String? = null
}
