/*
 * Shows a workout's level types in a bottom sheet. The binding exists only between onCreateView
 * and onDestroyView. The level list goes to BindDataReference, and each navigation command passes
 * through EventObserver into handleResult, which hands the deep link to LevelTypesResultHandler.
 */
package com.calnotro.ir.level.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.levels.FragmentLevelTypesBottomSheetBinding
import events.EventObserver
import extensions.setupBottomSheet
import levels.LevelTypesBaseFragment
import app.deeplink.DeepLink
import app.leveltypes.BindDataReference
import app.leveltypes.LevelTypesResultHandler
import app.model.LevelType

class LevelTypesBottomSheetFragment :
    LevelTypesBaseFragment() {

    val viewModel by viewModels<LevelTypesViewModel>()

    var binding: FragmentLevelTypesBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLevelTypesBottomSheetBinding.inflate(inflater)
        // The binding was assigned on the line above, so the assertion cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding the destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.levels.observe(viewLifecycleOwner, this::bindDataToViews)
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver(::handleResult))
    }

    // the levels loader gives its result untyped
    @Suppress("UNCHECKED_CAST")
    fun bindDataToViews(levels: Any?) = BindDataReference(this).invoke(levels as List<LevelType>)

    fun handleResult(deepLink: DeepLink) = LevelTypesResultHandler(this).invoke(deepLink)
}
