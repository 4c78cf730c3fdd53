package app.util

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtils {
    /** Epoch milliseconds of a server date-time "yyyy-MM-dd HH:mm:ss". */
    fun parseDateTime(dateTime: String): Long =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTime)!!.time
}
