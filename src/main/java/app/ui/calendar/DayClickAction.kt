/*
 * Binds one day to the click callback, so invoking it reports that day.
 */
package app.ui.calendar

import app.reminder.Days

internal class DayClickAction(
    private val onDayClick: (Days) -> Unit,
    private val day: Days,
) : Function0<Unit> {
    override fun invoke() {
        onDayClick(day)
    }
}
