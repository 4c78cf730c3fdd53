/*
 * Shows a fixed layout as a dialog whose window is 90% of the full display width, as tall as its
 * content, with a transparent background.
 */
package com.calnotro.ir.daldador.congratulation

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.calnotro.ir.R
import app.injection2.BaseDialogFragment

class CongratulationDoneSpecializedWorkoutDialog : BaseDialogFragment(R.layout.dialog_congratulation_done_specialized_workout) {

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val metrics = Resources.getSystem().displayMetrics
        dialog?.apply {
            requireDialog()
            // Width comes from the system display metrics, not the fragment's own resources, so a
            // 1080 px wide screen gives a 972 px window.
            window?.setLayout((metrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
