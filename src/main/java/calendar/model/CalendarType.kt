package calendar.model

import calendar.ArithmeticPersianCalendar
import calendar.CalendarSystem
import calendar.GregorianJulianCalendar

/** The calendar systems a [app.calendar2.CalendarDate] can express its fields in. */
enum class CalendarType(val calendar: CalendarSystem) {
    GREGORIAN(GregorianJulianCalendar),
    PERSIAN(ArithmeticPersianCalendar),
}
