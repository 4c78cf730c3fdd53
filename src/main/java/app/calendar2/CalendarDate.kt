/*
 * Represents an instant as epoch milliseconds, plus the date and time fields expressed in a
 * selectable calendar system and time zone. Every path that changes the date first computes
 * timeMillis and then calls updateFields, which rederives the year, month, day, time and Julian
 * day number from it, so the millisecond value is the single source of truth. Date input moves
 * from the chosen calendar to a Julian day, then to Gregorian year, month and day, and
 * java.util.Calendar turns those into milliseconds in the time zone. Month and year arithmetic
 * work on calendar fields and clamp the day, while week arithmetic adds raw elapsed milliseconds.
 */
package app.calendar2

import calendar.GregorianJulianCalendar
import calendar.model.CalendarType
import calendar.model.YearMonthDay
import calendar.strings.CalendarStrings
import calendar.strings.Language
import java.util.Calendar
import java.util.TimeZone

/**
 * <pre>
 * 1. Corresponds to {@link java.util.Date}.
 *    - Changing fields of instance of this class changes time values.
 * 2. Corresponds to {@link java.util.Calendar}.
 *    - There are some fields in {@code Date} class that is automatically
 *      updated with updating time.
 * </pre>
 */
class CalendarDate {

    // ... fields below are for CalendarType
    /**
     * Calendar system for this instance.
     */
    var calendarType: CalendarType = CalendarType.GREGORIAN
        private set

    /**
     * These fields can't be set from outside and are written only by updateFields, so they always
     * describe timeMillis in timeZone and calendarType.
     */
    var year = 1970
        private set

    /** Month is 0-based. e.g., 0 for January. */
    var month = 0
        private set

    var dayOfMonth = 1
        private set

    var hour = 0
        private set

    var minute = 0
        private set

    var second = 0
        private set

    var millisecond = 0
        private set

    // This value can be used to change time zone of a calendar
    // system.
    var timeZone: TimeZone = TimeZone.getDefault()

    /**
     * The Julian day number specifying date of this instance.
     */
    var julianDayNumber = 2440588L

    /**
     * Both counters are public, and assigning them directly does not refresh the fields. Every
     * mutator here keeps timeSeconds equal to timeMillis / 1000 and then calls updateFields.
     */
    var timeMillis: Long = 0 // Time in milliseconds

    var timeSeconds: Long = 0 // Time in seconds

    /**
     * Constructs a `CalendarDate` with time set to midnight.
     *
     * @param calendarType the calendar type
     * @param year         the year
     * @param month        the month
     * @param dayOfMonth   the day of month
     * @param timeZone     the time zone at the date
     */
    constructor(
        calendarType: CalendarType, year: Int, month: Int, dayOfMonth: Int,
        timeZone: TimeZone = TimeZone.getDefault()
    ) : this(calendarType, year, month, dayOfMonth, 0, 0, 0, 0, timeZone)

    /**
     * Constructs a `CalendarDate` with the given information.
     *
     * @param calendarType the calendar type
     * @param year         the year
     * @param month        the month
     * @param dayOfMonth   the day of month
     * @param hour         the hour of day
     * @param minute       the minute
     * @param second       the second
     * @param millisecond  the millisecond
     * @param timeZone     the time zone at the date
     */
    constructor(
        calendarType: CalendarType, year: Int, month: Int, dayOfMonth: Int,
        hour: Int, minute: Int, second: Int, millisecond: Int, timeZone: TimeZone
    ) {
        this.calendarType = calendarType
        this.timeZone = timeZone
        // The date is given in calendarType's system, so it is mapped to a Julian day and then
        // back to Gregorian year, month and day, because the java.util.Calendar below is filled
        // with Gregorian fields.
        val jd = calendarType.calendar.toJulianDay(
            YearMonthDay(
                year,
                month,
                dayOfMonth
            )
        )
        val date = GregorianJulianCalendar.fromJulianDay(jd)
        val c = Calendar.getInstance(this.timeZone)
        // This indexed assignment calls Calendar.set(year, month, day, hour, minute, second) in
        // the instance's time zone. That overload takes no milliseconds, so the next line sets
        // them; otherwise the milliseconds of the current time left by getInstance would remain.
        c[date.year, date.month, date.dayOfMonth, hour, minute] = second
        c[Calendar.MILLISECOND] = millisecond
        timeMillis = c.timeInMillis
        // Integer division truncates, so 1999 ms gives 1 second.
        timeSeconds = timeMillis / 1000
        // Recomputing the fields from the millisecond value normalizes out-of-range input, such as
        // an hour of 25, through Calendar's default lenient arithmetic.
        updateFields()
    }

    /**
     * Constructs a `CalendarDate` with time in milliseconds.
     *
     * @param timeMillis   the time to set in milliseconds
     * @param timeZone     the time zone at the date
     * @param calendarType the calendar type
     */
    constructor(timeMillis: Long, timeZone: TimeZone, calendarType: CalendarType) {

        this.calendarType = calendarType
        this.timeZone = timeZone
        // No field conversion happens here; updateFields below breaks the raw instant into fields
        // using the given zone and calendar type.
        this.timeMillis = timeMillis
        timeSeconds = timeMillis / 1000
        updateFields()
    }

    /**
     * Constructs a `CalendarDate` with the milliseconds set to the given {@code timeMillis}.
     */
    constructor(timeMillis: Long) : this(timeMillis, TimeZone.getDefault(), CalendarType.GREGORIAN) {
    }

    /**
     * Construct a `CalendarDate` with the given
     * calendar system and time zone.
     *
     * @param timeZone the time zone at the date
     */

    constructor(timeZone: TimeZone, calendarType: CalendarType) :
            this(
                System.currentTimeMillis(),
                timeZone, calendarType
            )

    /**
     * Adds the given months to this instance.
     * If updated day of month exceed month length,
     * {@link #dayOfMonth} is updated to month length and all
     * {@code timeSeconds} and {@link #timeMillis}
     *
     * @param months the month field
     */
    fun addMonths(months: Int) {
        // The 0-based month index is split into a year carry and a month in 0..11 with floor
        // semantics. Month 10 plus 3 gives index 13, so the carry is 1 and the month is 1. Month 1
        // minus 3 gives index -2, where Kotlin's truncating division and remainder give 0 and -2,
        // and the correction turns these into a carry of -1 and month 10.
        val monthIndex = month + months
        val addedYear = monthIndex / 12 - if (monthIndex < 0 && monthIndex % 12 != 0) 1 else 0
        val addedMonth = monthIndex % 12 + if (monthIndex < 0 && monthIndex % 12 != 0) 12 else 0
        // The day is clamped to the target month's length in the same calendar, so day 31 moved
        // into a 30-day month becomes 30. The time of day is kept because setFields defaults the
        // remaining fields.
        val addedDay =
            addedMonth.let { calendarType.calendar.lengthOfMonth(year + addedYear, it) }
                .coerceAtMost(dayOfMonth)
        setFields(this, year + addedYear, addedMonth, addedDay)
    }

    /**
     * Adds the given weeks to this instance.
     *
     * @param weeks the weeks to be added
     */
    fun addWeeks(weeks: Int) {
        // This adds exact elapsed milliseconds rather than calendar days, so if the zone offset
        // differs between the two instants, the recomputed hour can change.
        timeMillis += weeks * 7 * 86400000L
        timeSeconds = timeMillis / 1000
        updateFields()
    }

    /**
     * Adds the given years to this instance.
     *
     * @param years the years to be added
     */
    fun addYears(years: Int) {
        // The month is kept and the day is clamped to that month's length in the new year, so a
        // day beyond it becomes the month's last day.
        val addedDay = calendarType.calendar.lengthOfMonth(year + years, month).coerceAtMost(dayOfMonth)
        setFields(this, year + years, month, addedDay)
    }

    /**
     * Compares the given instance with this one, and returns a negative integer,
     * zero, or a positive integer as this instance is chronologically less than,
     * equal to, or greater than the specified object.
     */
    fun compareTo(other: CalendarDate): Int {
        // Ordering uses only the instant, so instances in different zones or calendar systems
        // compare equal when they denote the same millisecond.
        val a = timeMillis
        val b = other.timeMillis
        return if (a > b) 1 else if (a < b) -1 else 0
    }

    // Copy fields to integral values
    fun updateFields() {
        // The UTC instant is shifted by the zone offset in force at that instant to get local
        // wall-clock milliseconds.
        val localTime =
            timeMillis + timeZone.getOffset(timeMillis)
        // Whole local days since millisecond 0 are added to the same constant used for the default
        // julianDayNumber, which the defaults pair with year 1970, month 0, day 1. The double
        // quotient is truncated by toLong.
        julianDayNumber = 2440588L +
                (localTime / 86400000.toDouble()).toLong()
        val date = calendarType.calendar.fromJulianDay(julianDayNumber)
        year = date.year
        month = date.month
        dayOfMonth = date.dayOfMonth
        // Despite its name, secondsOfDay holds milliseconds within the local day and is reduced in
        // place to extract each unit. For example, timeMillis 0 with an offset of 12600000 gives
        // day 0, hour 3, a remainder of 1800000, minute 30 and second 0.
        var secondsOfDay = localTime % 86400000
        hour = (secondsOfDay / 3600000).toInt()
        secondsOfDay %= 3600000
        minute = (secondsOfDay / 60000).toInt()
        secondsOfDay %= 60000
        second = (secondsOfDay / 1000).toInt()
        millisecond = (secondsOfDay % 1000).toInt()
    }

    /**
     * Returns true if the given instance equals this one.
     */
    override fun equals(other: Any?): Boolean {
        // Equality is checked field by field over the calendar type, the derived date and time
        // fields, the Julian day number and whole seconds.
        return other is CalendarDate && (other.calendarType == calendarType
                && other.year == year
                && other.month == month
                && other.dayOfMonth == dayOfMonth
                && other.hour == hour
                && other.minute == minute
                && other.second == second
                && other.millisecond == millisecond
                && other.julianDayNumber == julianDayNumber
                && other.timeSeconds == timeSeconds
                )
    }

    /**
     * Indexes the Persian month name list for the requested language by the 0-based month field.
     */
    /** The day of the month (the date picker's name for [dayOfMonth]). */
    val day: Int get() = dayOfMonth

    /** Moves this date to [day] of its month, in place. */
    fun set(day: Int) = setFields(this, dayOfMonth = day)

    fun getMonthName(supportedLanguage: Language): String {
        return CalendarStrings.persianMonthNames
            .forLanguage(supportedLanguage)[month]
    }

    /**
     * Returns the hash code for this instance.
     */
    override fun hashCode(): Int {
        // Fields are combined with a multiply-by-31 scheme, and each Long is folded to an Int by
        // XORing its high 32 bits into its low 32 bits.
        var hash = calendarType.hashCode()
        hash = 31 * hash + year
        hash = 31 * hash + month
        hash = 31 * hash + dayOfMonth
        hash = 31 * hash + timeZone.hashCode()
        hash = 31 * hash + hour
        hash = 31 * hash + minute
        hash = 31 * hash + second
        hash = 31 * hash + millisecond
        hash = 31 * hash + (timeMillis xor (timeMillis ushr 32)).toInt()
        hash = 31 * hash + (julianDayNumber xor (julianDayNumber ushr 32)).toInt()
        hash = 31 * hash + (timeSeconds xor (timeSeconds ushr 32)).toInt()
        return hash
    }

    /**
     * Returns a string representation of this instance.
     */
    override fun toString(): String {
        // The month is printed 1-based and nothing is zero-padded, so month 0, day 5 at 9:03:07
        // prints as /1/5 9:3:7 after the year.
        return year.toString() + "/" + (month + 1) + "/" + dayOfMonth + " " + hour + ":" + minute + ":" + second
    }

    /**
     * Set fields to this instance method.<br></br>
     * The given year, month, dayOfMonth and time fields are set as an arguments.
     *
     * @param year       the year
     * @param month      the month
     * @param dayOfMonth the day of the month
     * @param hour       the hour
     * @param minute     the minute
     * @param second     the second
     */
    companion object {
        /**
         * Rebuilds the date's instant from calendar fields and mutates that date in place. Each
         * parameter defaults to the current field, so callers pass only what changes, as addMonths
         * and addYears do. The steps mirror the full constructor: calendar date to Julian day,
         * then Gregorian fields, then java.util.Calendar in date.timeZone, then updateFields.
         */
        fun setFields(
            date: CalendarDate,
            year: Int = date.year,
            month: Int = date.month,
            dayOfMonth: Int = date.dayOfMonth,
            hour: Int = date.hour,
            minute: Int = date.minute,
            second: Int = date.second,
            millisecond: Int = date.millisecond
        ) {
            val jd = date.calendarType.calendar.toJulianDay(
                YearMonthDay(
                    year,
                    month,
                    dayOfMonth
                )
            )
            val tmpDate: YearMonthDay = GregorianJulianCalendar.fromJulianDay(jd)
            val c = Calendar.getInstance(date.timeZone)
            c[tmpDate.year, tmpDate.month, tmpDate.dayOfMonth, hour, minute] = second
            // This is set explicitly so the millisecond left in the fresh Calendar by getInstance
            // does not leak into the result.
            c[Calendar.MILLISECOND] = millisecond
            date.timeMillis = c.timeInMillis
            date.timeSeconds = date.timeMillis / 1000
            date.updateFields()
        }
    }
}
