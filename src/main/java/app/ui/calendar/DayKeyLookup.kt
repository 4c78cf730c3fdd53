/*
 * Maps an index to keyFn(days[index]); an out-of-range index throws IndexOutOfBoundsException.
 */
package app.ui.calendar

import app.reminder.Days

internal class DayKeyLookup(
    private val days: List<Days>,
    private val keyFn: Function1<Any?, Any?>,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? = keyFn(days[p1])
}
