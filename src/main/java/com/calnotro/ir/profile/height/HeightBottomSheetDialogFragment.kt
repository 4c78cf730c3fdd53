/*
 * Inflates the height sheet's data-binding layout, binds it to HeightViewModel and closes the
 * sheet when the view model posts a result event. binding is lateinit and is set only in
 * onCreateView, so onViewCreated depends on that call having run first. The layout reads the view
 * model through the binding, with the view lifecycle as its owner.
 */
package com.calnotro.ir.profile.height

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.HeightBottomSheetBindingBase
import events.EventObserver
import heightui.HeightBaseBottomSheetDialogFragment
import app.height.HeightDismissAction
import sheet.setupBottomSheet

class HeightBottomSheetDialogFragment : HeightBaseBottomSheetDialogFragment() {
    // Binding instances
    private lateinit var binding: HeightBottomSheetBindingBase
    // ViewModel instances
    private val viewModel by viewModels<HeightViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent view.
        binding = HeightBottomSheetBindingBase.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bind the viewModel to the layout
        binding.apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            this.lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@HeightBottomSheetDialogFragment.viewModel
        }
        setupBottomSheet(this)
        // Observed with the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.heightResult.observe(
            viewLifecycleOwner,
            EventObserver(HeightDismissAction(this))
        )
    }
}
