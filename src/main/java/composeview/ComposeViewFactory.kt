package composeview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.theme.AppTheme

/** The view of a Compose screen fragment: its content in the app's theme, disposed with the fragment's view. */
object ComposeViewFactory {
    fun create(fragment: Fragment, content: @Composable () -> Unit): ComposeView =
        ComposeView(fragment.requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AppTheme(content) }
        }

    /** The same, called on the fragment itself (the wizard's `composeView { }`). */
    @JvmName("createOfThis") fun Fragment.create(content: @Composable () -> Unit): ComposeView = create(this, content)
}
