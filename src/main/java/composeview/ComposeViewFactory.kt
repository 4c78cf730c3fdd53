package composeview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.composeview.createComposeView

/**
 * The view of a Compose screen fragment, under the name most callers give it: the first commit's
 * `createComposeView` (its content in the app's theme, disposed with the fragment's view).
 */
object ComposeViewFactory {
    fun create(fragment: Fragment, content: @Composable () -> Unit): ComposeView = fragment.createComposeView(content)

    /** The same, called on the fragment itself (the wizard's `composeView { }`). */
    @JvmName("createOfThis") fun Fragment.create(content: @Composable () -> Unit): ComposeView = create(this, content)
}
