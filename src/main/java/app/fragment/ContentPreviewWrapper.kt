/*
 * Holds a changed value, and when invoked inside composition it draws the shared loading indicator
 * with no arguments.
 */
package app.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.calnotro.ir.subscription.shop.LoadingIndicator

// Restart block: re-invokes the loading indicator.
class ContentPreviewWrapper(val changed: Int) {
    @Composable
    operator fun invoke() {
        LoadingIndicator()
    }
}
