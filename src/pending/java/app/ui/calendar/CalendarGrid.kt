package app.ui.calendar

import c0.r1_2
import e0.q0_2
import kp.u_2
import o0.z6_2
import q0.e0_2
import q0.i_2
import app.reminder.Days
import app.theme.AppColors
import theme.AppTypography
import app.theme.ColorLocals
import app.theme.IranYekanFonts
import xb.a_2

fun DayGrid(
    onDayClick: (Days) -> Unit,
    days: List<Days>,
    selectable: Boolean,
    composer: i_2,
    changed: Int
) {
    val scopeComposer = composer.q(-354723775)
    val marker = e0_2.a_5
    e0.g_2.a(
        e0.b_2.a_2(),
        null,
        null,
        null,
        false,
        c0.d_2.g(24),
        c0.d_2.g(20),
        null,
        false,
        object : Function1<q0_2, Unit> {
            override fun invoke(grid: q0_2) {
                val gridDays = u_2.U(days)
                grid.d(
                    gridDays.size,
                    DayKeyLookup(gridDays, NullKeyLambda),
                    x0.b_2.c(
                        699646206,
                        DayItemContent(
                            updateFlags = changed,
                            days = gridDays,
                            onDayClick = onDayClick,
                            selectable = selectable,
                        ),
                        true,
                    ),
                )
                grid.e(
                    null,
                    null,
                    null,
                    CalendarSingletons.dayHeaderLambda,
                )
                grid.e(
                    null,
                    null,
                    null,
                    x0.b_2.c(
                        1330924572,
                        DaysItemContent(
                            updateFlags = changed,
                            days = days,
                            onDayClick = onDayClick,
                            selectable = selectable,
                        ),
                        true,
                    ),
                )
            }
        },
        scopeComposer,
        1769472,
        414,
    )
    // Recomposes the grid with the same arguments when its scope is invalidated.
    scopeComposer.X()?.d = object : Function2<i_2, Int, Unit> {
        override fun invoke(
            restartComposer: i_2,
            restartChanged: Int
        ) {
            DayGrid(
                onDayClick = onDayClick,
                days = days,
                selectable = selectable,
                composer = restartComposer,
                changed = a_2.N(changed or 1)
            )
        }
    }
}

fun DayCell(
    modifier: b1.g_2,
    selected: Boolean,
    day: Days,
    onDayClick: () -> Unit,
    composer: i_2,
    changed: Int
) {
    val scopeComposer = composer.q(-1580081992)
    // Each bit group marks whether the matching argument changed since the last composition.
    var dirty = changed
    if (dirty and 0xe == 0) {
        dirty = dirty or if (scopeComposer.H(modifier)) 4 else 2
    }
    if (dirty and 0x70 == 0) {
        dirty = dirty or if (scopeComposer.c(selected)) 32 else 16
    }
    if (dirty and 0x380 == 0) {
        dirty = dirty or if (scopeComposer.H(day)) 256 else 128
    }
    if (dirty and 0x1c00 == 0) {
        dirty = dirty or if (scopeComposer.k(onDayClick)) 2048 else 1024
    }
    if (dirty and 0x16db != 1170 || !scopeComposer.t()) {
        val marker = e0_2.a_5
        val textColor: Long =
            if (day.selected) {
                scopeComposer.e(298458328)
                val textColor =
                    (scopeComposer.u(ColorLocals.LocalAppColors) as AppColors).selectedText()
                scopeComposer.U(false)
                textColor
            } else {
                scopeComposer.e(298458367)
                val textColor =
                    (scopeComposer.u(ColorLocals.LocalAppColors) as AppColors).text()
                scopeComposer.U(false)
                textColor
            }
        val text = dr.l_2.D(day.dayName, scopeComposer)
        (
            scopeComposer.u(IranYekanFonts.lazyTypography) as AppTypography
            ).javaClass
        val style = AppTypography.text12Regular(scopeComposer)
        z6_2.b(
            text,
            androidx.compose.foundation.layout.e_2.h(
                r1_2.d(
                    androidx.compose.foundation.f_2.c(
                        b1.g_2.a_2.c,
                        selected,
                        onDayClick,
                        6,
                    ),
                    k0.g_2.a(12),
                ).b(modifier),
                0.0f,
                4,
                1,
            ),
            textColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            o2.h_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            scopeComposer,
            0,
            0,
            65016,
        )
    } else {
        scopeComposer.w()
    }
    scopeComposer.X()?.d = DayCellContentLambda(modifier, selected, day, onDayClick, changed)
}
