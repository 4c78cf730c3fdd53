/*
 * An effect result that removes the keep-screen-on flag from its window when the effect leaves
 * composition.
 */
package app.composeview

import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

class WindowFlagClearer(
	private val window: Window
) : DisposableEffectResult {
	override fun dispose() {
		window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
	}
}
