/*
 * Click action that always reports the list's first day; with an empty list, first() throws
 * NoSuchElementException.
 */
package app.ui.calendar

import kotlin.collections.first
import app.reminder.Days

internal class FirstDayClick(
    private val days: List<Days>,
    private val onDayClick: (Days) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onDayClick(days.first())
    }
}
