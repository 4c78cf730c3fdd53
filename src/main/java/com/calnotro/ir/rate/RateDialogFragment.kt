/*
 * Shows a rating prompt as a fixed-width dialog that only its own buttons can close. The layout
 * comes from the superclass constructor, and the view binding links it to RateDialogViewModel. The
 * view model's rate and dismiss events are routed to their handlers. The injected snackbar queue
 * is tied to the fragment lifecycle through FragmentLifecycleObserver.
 */
package com.calnotro.ir.rate

import analytics.AnalyticsTracker
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.viewModels
import com.calnotro.ir.R
import events.EventObserver
import app.update.viewBinding
import javax.inject.Inject
import app.ui.main.RateDialogBinding
import ratedialog.DismissEventHandler
import app.rate.HiltRateDialogFragment
import ratedialog.RateEventHandler
import app.snackbar.FragmentLifecycleObserver
import app.snackbar.SnackBarQueue

class RateDialogFragment : HiltRateDialogFragment(R.layout.fragment_rate_dialog) {

    /**
     * Field injection must complete before onViewCreated, which reads this field.
     */
    @Inject
    lateinit var snackBarMessageManager: SnackBarQueue

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val binding by viewBinding(RateDialogBinding::bind)

    private val viewModel: RateDialogViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        lifecycle.addObserver(FragmentLifecycleObserver(this, snackBarMessageManager))

        // These are system-wide display metrics, not this window's. For a width of 1080 px, the
        // dialog becomes (1080 * 0.9).toInt() = 972 px wide.
        val displayMetrics = Resources.getSystem().displayMetrics
        dialog?.run {
            // Back presses and outside touches are both disabled, so only the dismiss or rate
            // events close the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setLayout((displayMetrics.widthPixels * 0.9).toInt(), WRAP_CONTENT)
            // A transparent window background lets the layout's own background define the dialog's
            // visible shape.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        viewModel.dismissEvents.observe(viewLifecycleOwner, EventObserver(DismissEventHandler(this@RateDialogFragment)))
        viewModel.rateEvents.observe(viewLifecycleOwner, EventObserver(RateEventHandler(this@RateDialogFragment)))
    }
}
