package app.textfield

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Replaces the button content with the loading spinner while loading
internal fun dotsButtonAltContent(
    isLoading: Boolean,
    content: @Composable RowScope.() -> Unit
): @Composable RowScope.() -> Unit = {
    if (isLoading) {
        Row {
            LoadingSpinner()
        }
    } else {
        content()
    }
}
