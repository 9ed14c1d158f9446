/*
 * Formats epoch milliseconds as month-day and time text.
 */
package com.quaberel.base.ext

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 毫秒 换位 时间
 */
@SuppressLint("SimpleDateFormat")
fun Long.toDateString(): String {
    val date = Date(this)
    // There is no year and the default time zone is used, giving text such as "03-15 14:05:09".
    return SimpleDateFormat("MM-dd HH:mm:ss").format(date)
}
