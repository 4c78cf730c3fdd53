/*
 * A composable top bar that shows only a BackButton with the calorie label and the back-arrow
 * icon, and passes onBack to it.
 */
package com.calnotro.ir.report.calorie

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.textfield.BackButton

import com.calnotro.ir.R

class TopBarContent(private val onBack: () -> Unit) {
    @Composable
    fun invoke() {
        BackButton(
            stringResource(R.string.label_calorie),
            R.drawable.ic_arrow_back, onBack
        )
    }
}
