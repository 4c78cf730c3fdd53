/*
 * Shows a dialog that cannot be dismissed, filled from UpdateDialogViewModel. The dialog window is
 * sized to 90% of the screen width with a transparent background. Three view-model events are
 * observed: one opens a link in the browser through DialogHelper, one writes the update lines into
 * the content text, and one opens this app's Play Store page and then finishes the app's
 * activities.
 */
package com.calnotro.ir.update

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calnotro.ir.R
import app.binding2.FragmentUpdateDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import display.ViewHelper
import events.EventObserver
import helper.DialogHelper
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.injection2.BaseDialogFragment
import app.update.viewBinding

@AndroidEntryPoint
class UpdateDialogFragment : BaseDialogFragment(R.layout.fragment_update_dialog) {

    private val viewModel by viewModels<UpdateDialogViewModel>()

    private val binding by viewBinding(FragmentUpdateDialogBinding::bind)

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var viewHelper: ViewHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        val displayMetrics = Resources.getSystem().displayMetrics
        val fragmentWidth = displayMetrics.widthPixels

        dialog?.run {
            // Back presses and outside touches will not dismiss the dialog, so the user must
            // choose one of its actions.
            isCancelable = false
            hideSystemUI()
            window?.setLayout((fragmentWidth * .9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        viewModel.openLink.observe(viewLifecycleOwner, EventObserver { link ->
            dialogHelper.openWeb(requireContext(), link)
        })

        viewModel.updates.observe(viewLifecycleOwner, EventObserver { updates ->
            binding.contentText.text = updates.joinToString("\n")
        })

        viewModel.openPlayStore.observe(viewLifecycleOwner, EventObserver {
            // This runs in the fragment's lifecycleScope, so the delay does not block the main
            // thread. If the fragment is destroyed within the 2 s, the coroutine is cancelled and
            // finishAffinity is skipped.
            lifecycleScope.launch {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = "https://play.google.com/store/apps/details?id=${requireContext().packageName}".toUri()
                })
                delay(2000)
                // The store activity starts first. After the delay, this activity and the ones
                // below it in the task with the same affinity are finished.
                activity?.finishAffinity()
            }
        })
    }

}
