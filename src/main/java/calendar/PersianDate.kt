package calendar

/** The older wizard's name for the app's calendar date. */
typealias PersianDate = app.calendar2.CalendarDate
