/*
 * Shows a data-bound weight bottom sheet. The binding is inflated in onCreateView and wired to
 * WeightViewModel in onViewCreated, so onViewCreated must run after onCreateView. Message events
 * from the view model are passed to WeightEventHandler through EventObserver.
 */
package com.calnotro.ir.profile.weight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import events.EventObserver
import sheet.setupBottomSheet
import app.databinding.WeightBottomSheetBindingBase as WeightBottomSheetBinding
import app.weight3.WeightSheetDismissAction as WeightEventHandler
import app.obrario.QuanoTixSheetBase as WeightSheetBase

class WeightBottomSheetDialogFragment : WeightSheetBase() {
    private lateinit var binding: WeightBottomSheetBinding
    private val viewModel: WeightViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WeightBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        setupBottomSheet(this)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // events never reach a sheet without a view.
        viewModel.messageEvents.observe(viewLifecycleOwner, EventObserver(WeightEventHandler(this)))
    }
}
