package com.calnotro.ir.rate

import analytics.Analytics
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.viewModels
import com.calnotro.ir.R
import events.EventObserver
import fragmentext.ViewBindingDelegates
import javax.inject.Inject
import ratebinding.FragmentRateDialogBinding
import ratedialog.DismissEventHandler
import app.rate.HiltRateDialogFragment
import ratedialog.RateEventHandler
import app.snackbar.FragmentLifecycleObserver
import app.snackbar.SnackBarQueue

class RateDialogFragment : HiltRateDialogFragment(R.layout.fragment_rate_dialog) {

    @Inject
    lateinit var snackBarMessageManager: SnackBarQueue

    @Inject
    lateinit var analytics: Analytics

    private val binding by ViewBindingDelegates.viewBinding(this, FragmentRateDialogBinding::bind)

    private val viewModel: RateDialogViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        lifecycle.a(FragmentLifecycleObserver(this, snackBarMessageManager))

        val displayMetrics = Resources.getSystem().displayMetrics
        dialog?.run {
            k(false)
            l()
            window?.setLayout((displayMetrics.widthPixels * 0.9).toInt(), WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        viewModel.dismissEvents.observe(viewLifecycleOwner, EventObserver(DismissEventHandler(this@RateDialogFragment)))
        viewModel.rateEvents.observe(viewLifecycleOwner, EventObserver(RateEventHandler(this@RateDialogFragment)))
    }
}
