package com.vallavan.rdskj.app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /** A timestamp in milliseconds as "yyyy-MM-dd"; null gives "". */
    fun timeStampToYearDay(timeStamp: Long?): String {
        if (timeStamp == null) return ""
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timeStamp))
    }

    /** A server time such as "2024-03-05T08:30:00" as "2024-03-05 08:30"; null gives "". */
    fun timeToTime(time: String?): String {
        if (time == null) return ""
        return time.replace("T", " ").take(16)
    }
}
