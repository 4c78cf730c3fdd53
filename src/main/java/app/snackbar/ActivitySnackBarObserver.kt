/*
 * Shows queued snackbar messages on an activity's content view while the activity is resumed. On
 * resume it observes the queue's current message, then builds and styles a snackbar for each
 * message. It attaches ActivitySnackBarCallback to each snackbar, so a dismissal pulls the next
 * message. On pause it stops observing and dismisses whatever is showing.
 */
package app.snackbar

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.calnotro.ir.R
import events.EventObserver

class ActivitySnackBarObserver(
    private val activity: AppCompatActivity,
    private val queue: SnackBarQueue
) : DefaultLifecycleObserver {

    /**
     * Holds the last snackbar built here, so that pause, resume and a null message can act on it.
     */
    private var snackBar: Snackbar? = null

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
        // Only indefinite snackbars are shown again after onPause dismissed them; timed snackbars
        // are dropped.
        if (snackBar?.duration == BaseTransientBottomBar.LENGTH_INDEFINITE)
            snackBar?.show()

        // Observing again on each resume does not stack handlers, because onPause first removes
        // this activity's observers.
        queue.current.observe(this.activity, EventObserver { message ->
            if (message != null) {
                // Text takes precedence; otherwise messageId must be set, or the !! throws.
                val snackBar = if (message.message != null)
                    Snackbar.make(
                        activity.findViewById<View>(android.R.id.content)!!,
                        message.message,
                        message.duration
                    )
                else
                    Snackbar.make(
                        activity.findViewById<View>(android.R.id.content)!!,
                        message.messageId!!,
                        message.duration
                    )

                message.actionId?.let {
                    snackBar.setAction(it) { message.actionCallback?.invoke() }
                }
                snackBar.addCallback(ActivitySnackBarCallback(queue = queue))

                this.snackBar = snackBar

                val snackBarView = snackBar.view

                // Adds the error icon at the end of the text, spaced by the material horizontal
                // padding.
                val textView = snackBarView.findViewById<TextView>(R.id.snackbar_text)
                textView?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_snack_error,
                    0
                )
                textView?.compoundDrawablePadding =
                    activity.resources.getDimensionPixelOffset(R.dimen.mtrl_snackbar_padding_horizontal)

                snackBar.show()

            } else {
                // A null message clears the visible snackbar.
                snackBar?.dismiss()
                snackBar = null
            }
        })
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {
        queue.current.removeObservers(this.activity)
        snackBar?.dismiss()
    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        snackBar = null
        activity.lifecycle.removeObserver(this)
    }
}
