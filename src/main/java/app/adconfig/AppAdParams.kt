/*
 * Extends AdConfig with a channel string, which is null until assigned.
 */
package app.adconfig

/** The app's own parameters for the ad config: its app id and channel. */
class AppAdParams : AdConfig() {
    var adChannel: String? = null
}
