/*
 * Waits for pre-draw passes and, on the first pass where measurement succeeds, unregisters itself
 * and resumes the waiting coroutine with the size.
 */
package ui.size

import android.view.ViewTreeObserver
import app.layout.LayoutHelper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PreDrawListener(
    val source: SizeTarget<*>,
    val observer: ViewTreeObserver,
    val continuation: CancellableContinuation<ViewSizeSpec>
) : ViewTreeObserver.OnPreDrawListener {
    /**
     * Ensures the continuation is resumed at most once.
     */
    var resumed = false
    override fun onPreDraw(): Boolean {
        val size = LayoutHelper.measureView(source)
        if (size != null) {
            // Remove the pre draw listener.
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(this)
            } else {
                source.view.viewTreeObserver
                    .removeOnPreDrawListener(this)
            }

            if (!resumed) {
                resumed = true
                continuation.resume(size)
            }
        }

        // Returning true never cancels the draw, whether or not the size was found.
        return true
    }
}
