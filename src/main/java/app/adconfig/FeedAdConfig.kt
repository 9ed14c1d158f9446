/*
 * Adds a template ad listener to AdConfig; it is null until assigned.
 */
package app.adconfig

import com.quaberel.adsdkplus.listener.TemplateAdListener

class FeedAdConfig : AdConfig() {
    var listener: TemplateAdListener? = null
}
