package app.ui.calendar

import kp.u_2
import app.reminder.Days

internal class FirstDayClick(
    private val days: List<Days>,
    private val onDayClick: (Days) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onDayClick(u_2.d0(days))
    }
}
