/*
 * Draws the grid item at a given index. It fills in change bits for the item and the index, takes
 * days[index], builds that day's modifier with SelectionModifier, and keeps a DayClickAction in
 * the composer. All of these go to DayCell together with flags derived from updateFlags.
 */
package app.ui.calendar

import e0.z_2
import q0.e0_2
import q0.i_2
import app.reminder.Days
import w1.z1_2

internal class DayItemContent(
    private val updateFlags: Int,
    private val days: List<Days>,
    private val onDayClick: (Days) -> Unit,
    private val selectable: Boolean,
) : Function4<z_2, Int, i_2, Int, Unit> {
    override fun invoke(
        item: z_2,
        index: Int,
        composer: i_2,
        changed: Int
    ) {
        var changed = changed
        // When these bits are unset, 4 or 2 is added from composer.H(item), then 32 or 16 from
        // composer.h(index); for example, changed 0 with H true and h false becomes 20.
        if (changed and 0xe == 0) {
            changed = changed or if (composer.H(item)) 4 else 2
        }
        if (changed and 0x70 == 0) {
            changed = changed or if (composer.h(index)) 32 else 16
        }
        if (changed and 0x2db != 146 || !composer.t()) {
            val marker = e0_2.a_5
            val itemFlags = changed and 0xe
            // days[index] throws if the index is past the list, so the item count must match
            // days.size.
            val day = days[index]
            val modifier = b1.e_2.a(
                b1.g_2.a_2.c,
                z1_2.a_5,
                SelectionModifier(
                    selected = day.selected,
                    enabled = selectable,
                ),
            )
            // Reuse the remembered click action while the callback and the day stay the same.
            composer.e(511388516)
            val invalid = composer.H(onDayClick) or composer.H(day)
            var clickAction = composer.f()
            // A new DayClickAction is stored when either input reports a change or the slot holds
            // i_2.a_2.a.
            if (invalid || clickAction == i_2.a_2.a) {
                clickAction = DayClickAction(onDayClick, day)
                composer.B(clickAction)
            }
            composer.F()
            // The first flag term takes bits of updateFlags: 0x100 shifted right by 3 and masked
            // with 0x70 gives 0x20.
            DayCell(
                modifier,
                selectable,
                day,
                clickAction as Function0<Unit>,
                composer,
                (updateFlags shr 3 and 0x70) or
                    (itemFlags shl 3 and 0x380),
            )
        } else {
            composer.w()
        }
    }
}
