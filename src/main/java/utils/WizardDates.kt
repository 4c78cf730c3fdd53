package utils

import app.calendar2.CalendarDate
import app.util.DateHelper
import app.util.DateUtils
import java.util.TimeZone

/** Today as a Persian date (the birthday step's start while none is set). */
fun currentDate(): CalendarDate = DateHelper().today()

/** The device's time zone, which the app's dates use. */
fun systemTimeZone(): TimeZone = DateUtils.defaultTimeZone()
