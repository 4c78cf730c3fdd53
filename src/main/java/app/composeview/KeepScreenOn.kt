/*
 * Adds the keep-screen-on flag on entering composition and clears it through WindowFlagClearer on
 * leaving. It does nothing when findActivity yields no window.
 */
package app.composeview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import android.view.WindowManager
import app.util.findActivity

/** Keeps the screen on while this is in the composition. */
@Composable
fun keepScreenOn() {
	val window = LocalContext.current.findActivity().window
	if (window != null) {
		// The Unit key makes the flag get added once per entry, not again on each recomposition.
		DisposableEffect(Unit) {
			window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
			WindowFlagClearer(window)
		}
	}
}
