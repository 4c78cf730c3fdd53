package com.calnotro.ir.report.calorie

import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import app.textfield.BackButtonHelpers

import dr.l_2

import com.calnotro.ir.R

class TopBarContent(private val changed: Int, private val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Skip recomposition when nothing changed
        if ((flags and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            BackButtonHelpers.TopBar(
                f_2.d(Modifier, 1.0F),
                l_2.D(R.string.label_calorie, composer),
                R.drawable.ic_arrow_back, null, onBack, null, null, null, composer, (changed shr 15 and 0xE000) or 6, 0xE8
            )
        }
    }
}
