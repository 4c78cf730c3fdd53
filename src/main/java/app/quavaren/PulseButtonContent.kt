/*
 * Holds a reusable row-scoped composable lambda that renders the label_workout_start string as
 * button content, used by the lock sheet's PulseButton.
 */
package app.quavaren

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.stringArrayResource
import com.calnotro.ir.R

object PulseButtonContent {

    val pulseButton: @Composable RowScope.() -> Unit = {

        Text(
            text = stringResource(id = R.string.label_workout_start),
        )
    }
}
