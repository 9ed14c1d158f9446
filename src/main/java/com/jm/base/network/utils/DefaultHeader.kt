/*
 * Builds a browser-style User-Agent string from the device's Android release, default locale,
 * model and build ID.
 */
package com.jm.base.network.utils

import android.os.Build
import android.text.TextUtils
import java.util.Locale

fun getUserAgent(): String {
    val locale = Locale.getDefault()
    val buffer = StringBuffer()
    // Add version
    val version = Build.VERSION.RELEASE
    if (version.isNotEmpty()) {
        buffer.append(version)
    } else {
        // default to "1.0"
        buffer.append("1.0")
    }
    buffer.append("; ")
    val language = locale.language
    // Language and country are lowercased using the default locale, so en_US becomes "en-us"; an
    // empty country adds no dash.
    buffer.append(language.lowercase(locale))
    val country = locale.country
    if (!TextUtils.isEmpty(country)) {
        buffer.append("-")
        buffer.append(country.lowercase(locale))
    }
    // add the model for the release build
    if ("REL" == Build.VERSION.CODENAME) {
        val model = Build.MODEL
        if (model.isNotEmpty()) {
            buffer.append("; ")
            buffer.append(model)
        }
    }
    val id = Build.ID

    if (id.isNotEmpty()) {
        buffer.append(" Build/")
        buffer.append(id)
    }
    // With release "13", locale en_US, model "X" and ID "Y", the result is "Mozilla/5.0 (Linux; U;
    // Android 13; en-us; X Build/Y) AppleWebKit/533.1 (KHTML, like Gecko) Version/5.0 Mobile
    // Safari/533.1". The second argument supplies "Mobile " together with its trailing space.
    return String.format(
        "Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/533.1 (KHTML, like Gecko) Version/5.0 %sSafari/533.1",
        buffer, "Mobile "
    )
}
