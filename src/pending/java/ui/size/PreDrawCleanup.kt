/*
 * Runs on cancellation to unregister the pre-draw listener, falling back to the view's current
 * observer when the captured one is no longer alive.
 */
package ui.size

import android.view.ViewTreeObserver

class PreDrawCleanup(
    val source: SizeTarget<*>,
    val observer: ViewTreeObserver,
    val listener: PreDrawListener
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            source.view
                .viewTreeObserver
                .removeOnPreDrawListener(listener)
        }
    }
}
