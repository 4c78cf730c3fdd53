/*
 * Holds the composable content for the search field placeholder and its back and clear icons. They
 * live in an object, so every caller shares a single lambda instance of each. Colors and
 * typography are read from composition locals each time the lambda runs, so the shared instances
 * still follow the current theme.
 */
package app.exercise.search

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.theme.LocalPulseTypography
import com.calnotro.ir.R

object SearchScreenSingletons {
    // Placeholder of the search field
    val searchFieldContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.label_search_exercise_and_muscle),
            color = LocalAppColors.current.textHint,
            style = LocalPulseTypography.current.body
        )
    }

    /**
     * Both icons pass a null content description, so accessibility services get no label for them.
     */
    val backIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            tint = LocalAppColors.current.icon
        )
    }

    val clearIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_clear_text),
            contentDescription = null,
            tint = LocalAppColors.current.icon
        )
    }
}
