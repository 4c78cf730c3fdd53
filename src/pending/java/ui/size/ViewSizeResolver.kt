/*
 * Resolves a view's size at once if it can be measured, and otherwise suspends until a pre-draw
 * pass measures it. PreDrawListener resumes the coroutine on success, and PreDrawCleanup
 * unregisters that listener if the coroutine is cancelled first; both hold the observer captured
 * at suspension.
 */
package ui.size

import android.view.View
import app.layout.LayoutHelper
import kotlinx.coroutines.suspendCancellableCoroutine

class ViewSizeResolver<T : View>(
    override val view: T,
    override val subtractPadding: Boolean
) : SizeTarget<T> {

    override suspend fun resolve(): ViewSizeSpec {
        // A non-null result means the size is already known, so no listener is registered.
        LayoutHelper.measureView(this)?.let { return it }
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = PreDrawListener(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            continuation.invokeOnCancellation(
                PreDrawCleanup(
                    source = this,
                    observer = viewTreeObserver,
                    listener = preDrawListener
                )
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ViewSizeResolver<*>) {
            return view == other.view && subtractPadding == other.subtractPadding
        }
        return false
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + subtractPadding.hashCode()
        return result
    }

}
