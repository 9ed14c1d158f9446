/*
 * Describes one app as a Serializable holder whose text fields may be null and whose integer
 * fields start at 0, and renders all of them in toString.
 */
package com.quaberel.adsdkplus.dto.jsb

import java.io.Serializable

/**
 * app应用信息
 */
class AdAppInfo : Serializable {
    var id: String? = null
    var name: String? = null
    var bundle: String? = null
    var version: String? = null
    /**
     * Unlike version, version_code and the three integer fields below default to 0 rather than
     * null.
     */
    var version_code: Int = 0
    var domain: String? = null
    var store_url: String? = null
    var keywords: String? = null
    var dpt: Int = 0
    var download: Int = 0
    var admt: Int = 0

    override fun toString(): String {
        // String fields are quoted, so name "Demo" prints as name='Demo' and an unset name prints
        // as name='null'. Integers print bare, so version_code 3 prints as version_code=3.
        return "AdAppInfo{" +
                "id='" + id + '\''.toString() +
                ", name='" + name + '\''.toString() +
                ", bundle='" + bundle + '\''.toString() +
                ", version='" + version + '\''.toString() +
                ", version_code=" + version_code +
                ", domain='" + domain + '\''.toString() +
                ", store_url='" + store_url + '\''.toString() +
                ", keywords='" + keywords + '\''.toString() +
                ", dpt=" + dpt +
                ", download=" + download +
                ", admt=" + admt +
                '}'.toString()
    }
}
