/*
 * Draws one DayCell for a grid item. Both the shown day and its selection look come from
 * u_2.d0(days), while a tap always reports days.first() through FirstDayClick. With an empty list,
 * the tap throws.
 */
package app.ui.calendar

import e0.z_2
import kp.u_2
import q0.e0_2
import q0.i_2
import app.reminder.Days
import w1.z1_2

internal class DaysItemContent(
    private val updateFlags: Int,
    private val days: List<Days>,
    private val onDayClick: (Days) -> Unit,
    private val selectable: Boolean,
) : Function3<z_2, i_2, Int, Unit> {
    override fun invoke(
        item: z_2,
        composer: i_2,
        changed: Int
    ) {
        if ((changed and 0x51) != 16 || !composer.t()) {
            val marker = e0_2.a_5
            // Only updateFlags shr 3 and 0x70 reaches DayCell; the changed bits of this call are
            // not forwarded.
            DayCell(
                b1.e_2.a(
                    b1.g_2.a_2.c,
                    z1_2.a_5,
                    SelectionModifier(
                        selected = u_2.d0(days).selected,
                        enabled = selectable,
                    ),
                ),
                selectable,
                u_2.d0(days),
                FirstDayClick(
                    days = days,
                    onDayClick = onDayClick,
                ),
                composer,
                updateFlags shr 3 and 0x70,
            )
        } else {
            composer.w()
        }
    }
}
