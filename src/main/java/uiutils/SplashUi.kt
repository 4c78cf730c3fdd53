package uiutils

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/** Runs the view's motion (a MotionLayout root) to its end. */
fun Fragment.startAnimation() {
    (view as? MotionLayout)?.transitionToEnd()
}

/** Light (white) status-bar icons over the screen's dark background. */
fun Fragment.screenContrastBarWhite() {
    val window = requireActivity().window
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
}
