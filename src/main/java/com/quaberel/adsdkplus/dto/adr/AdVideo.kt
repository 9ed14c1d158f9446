/*
 * Describes an ad's video: its URL, skip settings, size, cover, end-card content and its own
 * trackers. ADInfo.video points here; Ints default to 0 and references to null.
 */
package com.quaberel.adsdkplus.dto.adr

import java.io.Serializable

class AdVideo : Serializable {
    var url: String? = null
    var skip = 0
    var skip_min_time = 0
    var duration = 0
    var size = 0
    var width = 0
    var height = 0
    var trackers: List<AdTracker>? = null
    var cover_url: String? = null
    var end_button_text: String? = null
    var end_button_url: String? = null
    var end_title: String? = null
    var end_desc: String? = null
    var end_icon: String? = null
    var end_card_url: String? = null
    var end_card_html: String? = null
    var proload_time = 0
}
