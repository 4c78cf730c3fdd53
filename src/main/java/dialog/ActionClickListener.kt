/*
 * Runs the optional confirm callback, then dismisses the owning ConfirmDialog's AlertDialog, on
 * each click.
 */
package dialog

import android.view.View

internal class ActionClickListener(
    private val callback: (() -> Unit)?,
    private val dialog: ConfirmDialog,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        callback?.invoke()
        dialog.dialog.dismiss()
    }
}
