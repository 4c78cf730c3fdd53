/*
 * Holds the month names of the Persian calendar for each supported language.
 */
package calendar.strings

/** Names of the calendar's months, per language. */
object CalendarStrings {

    class Names(private val names: Map<Language, List<String>>) {
        /**
         * getValue throws NoSuchElementException for a language with no names listed.
         */
        fun forLanguage(language: Language): List<String> = names.getValue(language)
    }

    /**
     * Twelve names, indexed by the 0-based month of YearMonthDay.
     */
    val persianMonthNames = Names(
        mapOf(
            Language.PERSIAN to listOf(
                "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
                "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند",
            ),
        ),
    )
}
