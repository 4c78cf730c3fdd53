package utils

import app.calendar2.CalendarDate
import calendar.model.CalendarType

/** The birthday the questionnaire shows while none is set (Persian 1370/1/1); the step needs another one to go on. */
fun defaultBirthDate(): CalendarDate = CalendarDate(CalendarType.PERSIAN, 1370, 0, 1)
