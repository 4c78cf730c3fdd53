/*
 * Shows a dialog whose content is a Compose view built from NavigateUpAction.content, then sizes
 * its window once that view exists. onCreateView supplies the content, and onViewCreated, which
 * runs after it, sets the dialog window to 90% of the screen width, wrapped height and a
 * transparent background.
 */
package com.calnotro.ir.congratulation.specialized

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.ComposeViewFactory
import app.injection2.BaseDialogFragment
import dialogs.NavigateUpAction

class CongratulationDoneSpecializedWorkoutDialog : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeViewFactory.create(
        this,
        NavigateUpAction.content,
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Width comes from the system-wide display metrics, so a 1080 px wide screen gives (1080 *
        // 0.9).toInt() = 972 px.
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        dialog?.let {
            val width: Int = (displayMetrics.widthPixels * 0.9).toInt()
            // Both window calls are skipped while the dialog or its window is null. The
            // transparent background leaves only the Compose content visible around its own edges.
            it.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.window?.setBackgroundDrawable(
                ColorDrawable(
                    android.graphics.Color.TRANSPARENT,
                ),
            )
        }
    }
}
