/*
 * Shows queued snackbar messages on a fragment's view and is bound to one view lifecycle. The
 * first resume subscribes to the queue's current message with the view lifecycle owner, so
 * LiveData drops the subscription when that view is destroyed. Each message becomes a styled
 * snackbar, and its FragmentSnackBarCallback requests the next message on dismissal.
 */
package app.snackbar

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.calnotro.ir.R
import events.EventObserver

class FragmentSnackBarObserver(
    private val queue: SnackBarQueue,
    private val owner: LifecycleOwner,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    private var snackBarRef: Snackbar? = null
    /**
     * Stops later resumes from adding a second handler, because pausing does not unsubscribe;
     * onDestroy resets it.
     */
    private var observing = false

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {
        // Indefinite snackbars that onPause dismissed are shown again; timed ones are not.
        if (snackBarRef?.duration == BaseTransientBottomBar.LENGTH_INDEFINITE)
            snackBarRef?.show()

        if (observing) return
        observing = true
        queue.current.observe(this.owner, EventObserver { message ->
            if (message != null) {

                val snackBar = if (message.message != null)
                    // Uses the text when present; otherwise it uses messageId, which must then be
                    // non-null.
                    Snackbar.make(fragment.requireView(), message.message, message.duration)
                else
                    Snackbar.make(fragment.requireView(), message.messageId!!, message.duration)

                message.actionId?.let {
                    snackBar.setAction(it) { message.actionCallback?.invoke() }
                }
                snackBar.addCallback(FragmentSnackBarCallback(queue = queue))
                snackBarRef = snackBar
                val snackBarView = snackBar.view
                val textView = snackBarView.findViewById<TextView>(R.id.snackbar_text)
                // Applies the app font from resources to the snackbar text before the end-side
                // error icon is added.
                snackBarView.context?.let {
                    val typeface =
                        ResourcesCompat.getFont(it, R.font.iranyekan_regular)
                    textView?.typeface = typeface
                }
                textView?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_snack_error,
                    0
                )
                textView?.compoundDrawablePadding =
                    fragment.resources.getDimensionPixelOffset(R.dimen.mtrl_snackbar_padding_horizontal)

                snackBar.show()

            } else {
                // A null message dismisses the current snackbar and clears the reference to it.
                snackBarRef?.dismiss()
                snackBarRef = null
            }
        })
    }

    override fun onPause(owner: LifecycleOwner) {
        // Dismissing here also fires the callback, so the queue moves on to its next message.
        snackBarRef?.dismiss()
    }

    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {
        snackBarRef = null
        observing = false
    }
}
