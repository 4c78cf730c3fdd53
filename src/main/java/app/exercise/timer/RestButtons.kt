/*
 * Pairs the rest screen's button labels: skip text as buttonContent, extend-time text as
 * outlinedButtonContent.
 */
package app.exercise.timer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object RestButtons {
    val buttonContent: @Composable RowScope.() -> Unit = FinishRestButtonLambda

    val outlinedButtonContent: @Composable RowScope.() -> Unit = ExtendTimeButtonLambda
}
