/*
 * Builds display strings for the current moment from java.util.Calendar. These cover Gregorian
 * dates in several formats, Chinese weekday names, a period-of-day label, and the lunar and
 * animalsYear text from LunarCalender. Each method reads the clock again, so strings from separate
 * calls can straddle midnight. The list, week-number and time-difference helpers produce or parse
 * yyyy年MM月dd日 or yyyy-MM-dd HH:mm:ss text.
 */
package com.quamedor.sleepclock.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale

object CalenderUtils {
    fun getLunarDate(): String {
        // 获取当前日期
        val date = Calendar.getInstance()
        val lunar = LunarCalender()
        val year = date[Calendar.YEAR]
        // Calendar.MONTH starts at 0, so January becomes 1 here.
        val month = date[Calendar.MONTH] + 1
        val day = date[Calendar.DATE]

        // 农历日期
        val lunars = lunar.getLunarString(year, month, day)
        return lunars.toString()
    }

    fun getCurrentAnimal(): String {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val animalsYear = LunarCalender().animalsYear(year)
        // The !! throws NullPointerException if animalsYear returns null.
        return animalsYear!!
    }

    fun getCurrentWeek(): String {

        val calendar = Calendar.getInstance()
        val weekDay = calendar[Calendar.DAY_OF_WEEK]

        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so every valid value has a name and the empty
        // else is only a fallback.
        val weekDayString = when (weekDay) {
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            Calendar.SUNDAY -> "星期日"
            else -> {
                ""
            }
        }
        return weekDayString
    }

    fun getCurrentDaysInfo(displayZhou: Boolean, displayNongli: Boolean): String {
        val date = Calendar.getInstance()
        val year = date.get(Calendar.YEAR)
        val month = date.get(Calendar.MONTH) + 1
        val day = date.get(Calendar.DAY_OF_MONTH)

        // Reads its own Calendar instance, separate from date above.
        val yearLunar = getCurrentYearLunar()
        val dayOfWeek = date.get(Calendar.DAY_OF_WEEK)

        val weekDayString = when (dayOfWeek) {
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            Calendar.SUNDAY -> "星期日"
            else -> ""
        }


        // May be null, and String.format then prints it as "null" inside the brackets.
        val animal: String? = LunarCalender().animalsYear(year)



        // The weekday shows with displayZhou, the lunar line with displayNongli.
        val formattedDate = String.format(
            Locale.getDefault(), "%d年%d月%d日 %s[%s]", year, month, day, if (displayZhou) weekDayString else "", animal
        ) + if (displayNongli) "\n$yearLunar" else ""

        // With both flags false, the weekday slot is empty and no second line follows, leaving
        // "年月日 [animal]".
        return formattedDate
    }

    fun getCurrentYearLunar(): String {
        val date = Calendar.getInstance()
        val year = date.get(Calendar.YEAR)
        val month = date.get(Calendar.MONTH) + 1
        val day = date.get(Calendar.DAY_OF_MONTH)

        val yearLunar = LunarCalender().getLunarString2(year,month,day)
        // The !! throws NullPointerException if getLunarString2 returns null.
        return  yearLunar!!
    }

    fun getCurrentTime(): String {
        val date = Calendar.getInstance()
        val month = date.get(Calendar.MONTH) + 1
        val day = date.get(Calendar.DAY_OF_MONTH)
        val dayOfWeek = date.get(Calendar.DAY_OF_WEEK)




        val lunar = LunarCalender()
        // Despite the names, these are the Gregorian year, month and day; LunarCalender does the
        // conversion.
        val lunarYear = date[Calendar.YEAR]
        val lunarMonth = date[Calendar.MONTH] + 1
        val lunarDay = date[Calendar.DATE]
        val animal: String? = lunar.animalsYear(lunarYear)
        val lunarDateString = lunar.getLunarString(lunarYear, lunarMonth, lunarDay) + " " + "[" + animal + "]"

        val weekDayString = when (dayOfWeek) {
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            Calendar.SUNDAY -> "星期日"
            else -> ""
        }
        // Yields month, day, weekday, then 农历 followed by the lunar string and the bracketed
        // animal text, e.g. "3月5日 星期二 农历…".
        val formattedDate = String.format(
            Locale.getDefault(), "%d月%d日 %s 农历%s", month, day, weekDayString, lunarDateString
        )
        return formattedDate
    }

    fun getCurrentDay(): String {
        val date = Calendar.getInstance()
        val year = date.get(Calendar.YEAR)
        val month = date.get(Calendar.MONTH) + 1
        val day = date.get(Calendar.DAY_OF_MONTH)
        val dayOfWeek = date.get(Calendar.DAY_OF_WEEK)

        val yearLunar = getCurrentYearLunar()

        val weekDayString = when (dayOfWeek) {
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            Calendar.SUNDAY -> "星期日"
            else -> ""
        }

        val animal: String? = LunarCalender().animalsYear(year)



        // The result has two lines: the Gregorian date with weekday and animal, then the
        // getCurrentYearLunar text.
        val formattedDate = String.format(
            Locale.getDefault(),
            "%d年%d月%d日 %s[%s]\n%s",
            year,
            month,
            day,
            weekDayString,
            animal,
            yearLunar
        )
        return formattedDate
    }

    fun getCurrentMonthAndDay(): String {
        val date = Calendar.getInstance()
        val year = date.get(Calendar.YEAR)
        val month = date.get(Calendar.MONTH) + 1
        val day = date.get(Calendar.DAY_OF_MONTH)

        // Unpadded, so month 3 and day 5 appear as 3月5日. The list version pads them to 03月05日.
        val formatMonthAndDay = "${year}年${month}月${day}日"
        return formatMonthAndDay
    }

    fun getCurrentMonthAndDay4(): String {
        val date = Calendar.getInstance()
        val month = date.get(Calendar.MONTH) + 1
        val day = date.get(Calendar.DAY_OF_MONTH)

        // Month 3 and day 5 give "3/5", with no year and no padding.
        val formatMonthAndDay = String.format(Locale.getDefault(),"%d/%d", month, day)
        return formatMonthAndDay
    }

    fun getCurrentMonthAndDay2(): String {
        val date = Calendar.getInstance()
        val year = date.get(Calendar.YEAR)
        val month = date.get(Calendar.MONTH) + 1
        val day = date.get(Calendar.DAY_OF_MONTH)

        // Also unpadded, so month 3 and day 5 end in "-3-5" rather than "-03-05".
        val formatMonthAndDay = "${year}-${month}-${day}"

        return formatMonthAndDay
    }


    /**
     * Returns size strings: today, then each following day. For size 3 that is today, tomorrow and
     * the day after. A size of 0 or 1 still returns only today, because 0 until size - 1 is then
     * empty.
     */
    fun getCurrentMonthAndDay(size: Int): MutableList<String> {
        val monthsAndDays = mutableListOf<String>()

        // No locale is given, so the default locale applies. MM and dd pad month and day to two
        // digits.
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日")

        // 获取当前日期
        val calendar = Calendar.getInstance()

        // 获取当前日期
        calendar.add(Calendar.DAY_OF_YEAR, 0)
        val currentDate = dateFormat.format(calendar.time)
        monthsAndDays.add(currentDate)

        // 获取之后 size - 1 天的日期
        for (i in 0 until size - 1) {
            // add normalizes larger fields, so stepping past a month's or year's last day rolls
            // over correctly.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val futureDate = dateFormat.format(calendar.time)
            monthsAndDays.add(futureDate)
        }

        return monthsAndDays
    }
    //判断当前时间是上午还是下午
    fun getTimePeriod(): String? {
        val cal = Calendar.getInstance()
        // 24小时制
        val hourOfDay = cal[Calendar.HOUR_OF_DAY]
        // Hours 0–5 give 凌晨, 6–11 上午, only 12 中午, 13–17 下午, and 18–23 晚上. The result is never null
        // despite the nullable type.
        return if (hourOfDay in 0..5) {
            "凌晨"
        } else if (hourOfDay in 6..11) {
            "上午"
        } else if (hourOfDay == 12) {
            "中午"
        } else if (hourOfDay in 13..17) {
            "下午"
        } else {
            "晚上"
        }
    }

    @Throws(ParseException::class)
    fun getWeekOfDate(dateStr: String): Int {
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
        // Text that does not start with the 年月日 pattern throws ParseException, which is declared
        // on this method.
        val date = dateFormat.parse(dateStr)

        val calendar = Calendar.getInstance()
        calendar.time = date

        // The week number depends on the default locale's first day of week and minimal days in
        // the first week.
        return calendar.get(Calendar.WEEK_OF_YEAR)
    }


    /**
     * Returns whole minutes from now until the given time. A future time is positive and a past
     * one negative, truncated toward zero, so 90 seconds ahead gives 1. Text not in yyyy-MM-dd
     * HH:mm:ss throws DateTimeParseException.
     */
    fun calculateTimeDifference(givenTimeString: String): Long {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val givenDateTime = LocalDateTime.parse(givenTimeString, formatter)
        val currentDateTime = LocalDateTime.now()

        val duration = currentDateTime.until(givenDateTime, ChronoUnit.MINUTES)
        return duration
    }
}
