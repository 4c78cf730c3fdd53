/*
 * When invoked inside composition, draws the shared section title with the text this object was
 * built with.
 */
package app.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.calnotro.ir.subscription.shop.SectionTitle

// Restart block: re-invokes the section title.
class ProductContentPreview(val text: String, val changed: Int) {
    @Composable
    operator fun invoke() {
        SectionTitle(
            text = text,
        )
    }
}
