/*
 * Builds a ComposeView from the fragment's context and wraps the given content in AppTheme. The
 * composition is disposed along with the view tree's lifecycle.
 */
package app.composeview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.theme.AppTheme

/**
 * Call this only while the fragment is attached, because requireContext throws otherwise.
 */
fun Fragment.createComposeView(content: @Composable () -> Unit) = ComposeView(
	requireContext(),
).apply {
	// Dispose of the Composition when the view's LifecycleOwner is destroyed
	setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
	setContent {
		AppTheme {
			content()
		}
	}
}
