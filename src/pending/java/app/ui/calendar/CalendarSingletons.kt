package app.ui.calendar

import e0.z_2
import q0.e0_2
import q0.i_2
import x0.b_2

object CalendarSingletons {
    val dayHeaderLambda =
        b_2.c(
            -1461337869,
            PlaceholderItemContent,
            false,
        )

    object PlaceholderItemContent : Function3<z_2, i_2, Int, Unit> {
        override fun invoke(
            it: z_2,
            composer: i_2,
            changed: Int
        ) {
            // Skips only when nothing changed and the composer allows skipping; the item draws nothing.
            if ((changed and 0x51) != 16 || !composer.t()) {
                val marker = e0_2.a_5
            } else {
                composer.w()
            }
        }
    }
}
