package com.calnotro.ir.report.time

import androidx.compose.foundation.layout.f_2
import b1.g_2
import com.calnotro.ir.R
import dr.l_2
import q0.i_2
import app.textfield.BackButtonHelpers

class TimeChartTopBar(private val flags: Int, private val onBack: Function0<Unit>) : Function2<i_2, Int, Unit> {
    override fun invoke(p1: i_2, p2: Int) {
        if ((p2 and 11) != 2 || !p1.t()) {
            BackButtonHelpers.BackTopBar(
                f_2
                    .d(
                        g_2.a_2.c,
                        1.0f
                    ),
                l_2.D(R.string.label_time, p1),
                R.drawable.ic_arrow_back,
                null,
                onBack,
                null,
                null,
                null,
                p1,
                flags shr 15 and 57344 or 6,
                232
            )
        } else {
            p1.w()
        }
    }
}
