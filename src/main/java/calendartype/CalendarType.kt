package calendartype

/** The older wizard's name for the calendar type. */
typealias CalendarType = calendar.model.CalendarType
