/*
 * Builds a themed two-button confirmation AlertDialog from an inflated layout and exposes it
 * through dialog for the caller to show. The cancel button only dismisses it. The confirm button
 * goes through ActionClickListener, which runs the confirm callback and then dismisses. The
 * dialog's own cancel path is handed to a CancelCallbackListener that holds the cancel callback.
 */
package dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calnotro.ir.R

class ConfirmDialog(
    context: Context,
    message: String,
    detail: String,
    confirmText: String,
    cancelText: String,
    actionType: DialogActionType,
    confirmCallback: (() -> Unit)?,
    cancelCallback: () -> Unit,
) {

    val dialog: AlertDialog
        get() = _dialog

    private val _dialog: AlertDialog

    init {
        // _dialog is assigned before any listener is wired, because ActionClickListener reads
        // dialog, which returns _dialog, when a click arrives.
        _dialog = AlertDialog.Builder(context, R.style.ThemeOverlay_Pulse_MaterialAlertDialog).create()
        val dialogView = LayoutInflater.from(context).inflate(R.layout.layout_alert_dialog, null)
        // Each !! throws at construction if the layout lacks that view.
        val btnCancel = dialogView.findViewById<Button>(R.id.btn_cancel)!!
        val btnConfirm = dialogView.findViewById<Button>(R.id.btn_confirm)!!
        val tvMessage = dialogView.findViewById<TextView>(R.id.tv_message)!!
        val tvDetail = dialogView.findViewById<TextView>(R.id.tv_detail)!!

        // A plain dismiss is not a cancel, so this button does not reach the OnCancelListener set
        // below.
        btnCancel.setOnClickListener { dialog.dismiss() }
        
        if (actionType == DialogActionType.CONFIRM) {
            // Only the CONFIRM type gets the gradient, and the tint list is cleared so a tint does
            // not cover the drawable.
            btnConfirm.background = ContextCompat.getDrawable(context, R.drawable.bg_gradiant)
            btnConfirm.setBackgroundTintList(null)
        }
        // Whitespace-only detail counts as blank, so the view is removed from layout instead of
        // being left empty.
        if (detail.isBlank()) {
            tvDetail.visibility = View.GONE
        } else {
            tvDetail.text = detail
        }
        
        btnConfirm.setOnClickListener(ActionClickListener(confirmCallback, this))
        tvMessage.text = message
        btnConfirm.text = confirmText
        btnCancel.text = cancelText
        
        _dialog.setOnCancelListener(CancelCallbackListener(cancelCallback))
        _dialog.setView(dialogView)
        // Outside touches are ignored, so the dialog closes through the buttons or through a
        // cancel such as back.
        _dialog.setCanceledOnTouchOutside(false)
    }
}
