package app.textfield

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Replaces the button content with the loading dots while loading
internal fun dotsButtonContent(
    isLoading: Boolean,
    content: @Composable RowScope.() -> Unit
): @Composable RowScope.() -> Unit = {
    if (isLoading) {
        Row {
            LoadingDots()
        }
    } else {
        content()
    }
}
