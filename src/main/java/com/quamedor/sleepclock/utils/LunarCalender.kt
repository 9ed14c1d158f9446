/*
 * Converts a Gregorian date to its Chinese lunar form by setting an ICU ChineseCalendar to that
 * day and reading its fields. It then spells the month, day and cycle year using the fixed
 * character tables. getLunarString2 builds on getLunarString, while animalsYear works from the
 * Gregorian year number alone, with no month or day.
 */
package com.quamedor.sleepclock.utils

import android.icu.util.ChineseCalendar
import java.util.GregorianCalendar

/**
 * Chinese lunar calendar dates of Gregorian days, from the platform's ICU ChineseCalendar.
 */
class LunarCalender {
    private val stems = arrayOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")
    private val branches = arrayOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")
    private val animals = arrayOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")
    private val months = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    private val digits = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

    /**
     * month is 1-based here but 0-based in GregorianCalendar, hence month - 1. The instant used is
     * local midnight of that day.
     */
    private fun chinese(year: Int, month: Int, day: Int): ChineseCalendar =
        ChineseCalendar().apply { timeInMillis = GregorianCalendar(year, month - 1, day).timeInMillis }

    private fun dayName(day: Int): String = when {
        day == 10 -> "初十"
        day == 20 -> "二十"
        day == 30 -> "三十"
        // day runs from 1 to 30: 5 gives 初五, 15 gives 十五 and 23 gives 廿三. The round tens are
        // matched first because the index sums would give -1 for 10 and 20.
        day < 10 -> "初" + digits[day - 1]
        day < 20 -> "十" + digits[day - 11]
        else -> "廿" + digits[day - 21]
    }

    /** Lunar month and day, e.g. "腊月初五" ("闰" before a leap month). */
    fun getLunarString(year: Int, month: Int, day: Int): String {
        val c = chinese(year, month, day)
        val leap = if (c.get(ChineseCalendar.IS_LEAP_MONTH) == 1) "闰" else ""
        // ICU's MONTH field is 0-based, so 0 maps to 正 and 11 maps to 腊.
        return leap + months[c.get(ChineseCalendar.MONTH)] + "月" + dayName(c.get(ChineseCalendar.DAY_OF_MONTH))
    }

    /** Stem-branch year, then the lunar month and day, e.g. "乙巳年腊月初五". */
    fun getLunarString2(year: Int, month: Int, day: Int): String? {
        // ICU's YEAR field counts 1 to 60 within the sixty-year cycle. For example, year 42 gives
        // 41, then 41 % 10 = 1 for 乙 and 41 % 12 = 5 for 巳.
        val cycleYear = chinese(year, month, day).get(ChineseCalendar.YEAR) - 1
        return stems[cycleYear % 10] + branches[cycleYear % 12] + "年" + getLunarString(year, month, day)
    }

    /** Zodiac animal of a year, e.g. 2025 gives "蛇年". */
    fun animalsYear(year: Int): String? = animals[Math.floorMod(year - 4, 12)] + "年"
}
