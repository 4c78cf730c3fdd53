package com.calnotro.ir.level.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import databinding.FragmentLevelTypesBottomSheetBinding
import events.EventObserver
import extensions.setupBottomSheet
import levels.LevelTypesBaseFragment

class LevelTypesBottomSheetFragment :
    LevelTypesBaseFragment() {

    private val viewModel by viewModels<LevelTypesViewModel>()

    private var binding: FragmentLevelTypesBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLevelTypesBottomSheetBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()
        viewModel.levels.observe(viewLifecycleOwner, this::bindDataToViews)
        viewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver(::handleResult))
    }
}
