/*
 * When invoked inside composition, draws the shared retry button and passes onRetry straight
 * through as its callback.
 */
package app.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.calnotro.ir.subscription.shop.RetryButton

// Restart block: re-invokes the retry button.
class RetryButtonContent(
    val changed: Int,
    val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke() {
        RetryButton(
            onRetry = onRetry,
        )
    }
}
