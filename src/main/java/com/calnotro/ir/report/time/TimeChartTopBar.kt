/*
 * Serves as a composable top bar that shows a BackButton labelled with the time label string and
 * the back-arrow icon, handing it the onBack callback.
 */
package com.calnotro.ir.report.time

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnotro.ir.R
import app.textfield.BackButton

class TimeChartTopBar(private val flags: Int, private val onBack: Function0<Unit>) {
    @Composable
    fun invoke() {
            BackButton(
                stringResource(R.string.label_time),
                R.drawable.ic_arrow_back,
                onBack,
            )
    }
}
