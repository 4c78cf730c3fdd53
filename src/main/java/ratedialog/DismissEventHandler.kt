/*
 * Each invocation dismisses the wrapped dialog. The Unit argument carries nothing.
 */
package ratedialog

import androidx.fragment.app.DialogFragment

/** Closes the rate dialog. */
class DismissEventHandler(private val dialog: DialogFragment) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        dialog.dismiss()
    }
}
