package app.fragment

import androidx.compose.runtime.Composer
import com.calnotro.ir.core.compose.ComposeUtils
import com.calnotro.ir.subscription.shop.ShopScreens
import kotlin.jvm.functions.Function2

// Restart block: re-invokes the loading indicator with the captured changed flags.
class ContentPreviewWrapper(val changed: Int) :
    Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        ShopScreens.LoadingIndicator(
            composer,
            ComposeUtils.updateChangedFlags(changed = this.changed or 1)
        )
    }
}
