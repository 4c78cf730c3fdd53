/*
 * Holds fixed composables: one shows a loading indicator, and an error slot ignores both arguments
 * and draws nothing.
 */
package ui.compose

import androidx.compose.runtime.Composable
import ui.components.LoadingIndicator

object PreviewSingletons {
    val previewButtons: @Composable () -> Unit = {
        LoadingIndicator()
    }

    val previewError: @Composable (Throwable, () -> Unit) -> Unit = { _, _ ->
    }
}
