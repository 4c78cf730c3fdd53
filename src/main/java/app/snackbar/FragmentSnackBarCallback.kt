/*
 * Blocks new messages while a snackbar is visible, and asks the queue for the next one on
 * dismissal.
 */
package app.snackbar

import com.google.android.material.snackbar.Snackbar

class FragmentSnackBarCallback(private val queue: SnackBarQueue) : Snackbar.Callback() {

    override fun onShown(sb: Snackbar?) {
        queue.canShowNext = false
    }

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        queue.showNext()
    }
}
