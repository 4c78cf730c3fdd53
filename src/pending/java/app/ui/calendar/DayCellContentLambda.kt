/*
 * Draws one DayCell from stored arguments when called with a composer. It ignores its own changed
 * argument and passes updateFlags with bit 1 set through a_2.N, so 6 becomes 7.
 */
package app.ui.calendar

import b1.g_2
import q0.i_2
import app.reminder.Days
import xb.a_2

internal class DayCellContentLambda(
    private val modifier: g_2,
    private val selected: Boolean,
    private val day: Days,
    private val onDayClick: () -> Unit,
    private val updateFlags: Int,
) : Function2<i_2, Int, Unit> {
    override fun invoke(
        composer: i_2,
        changed: Int
    ) {
        DayCell(
            modifier,
            selected,
            day,
            onDayClick,
            composer,
            a_2.N(updateFlags or 1),
        )
    }
}
