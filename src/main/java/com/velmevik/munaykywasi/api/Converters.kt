/*
 * Converts a Calendar to and from epoch milliseconds; the Calendar read back uses the default time
 * zone and locale.
 */
package com.velmevik.munaykywasi.api

import java.util.Calendar

class Converters {
    fun calendarToDatestamp(calendar: Calendar): Long = calendar.timeInMillis

    fun datestampToCalendar(value: Long): Calendar =
        Calendar.getInstance().apply { timeInMillis = value }
}
