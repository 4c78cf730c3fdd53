package com.calnotro.ir.report.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import valrovio.BaseBottomSheetFragment
import valrovio.ValroVioBottomSheetFragmentArgs
import clicks.bindClickListener
import com.calnotro.ir.R
import app.valrovio.ValroVioModelsBuilder
import databinding.ValroVioBottomSheetBinding
import app.chart.TopSpacingDecoration
import screen.setupBottomSheet

class ValroVioBottomSheetFragment : BaseBottomSheetFragment() {

    private var binding: ValroVioBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ValroVioBottomSheetBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private val args: ValroVioBottomSheetFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()

        binding?.apply {

            if (args.mode == ValroVioMode.BMI) {
                binding?.ervBmiRange?.apply {
                    val metrics = resources.getDimensionPixelSize(R.dimen._20sdp)
                    addItemDecoration(TopSpacingDecoration(top = metrics))

                    // Counter shared across model builds
                    var itemCount = 0
                    withModels {
                        ValroVioModelsBuilder(
                            itemsCount = itemCount++,
                            fragment = this@ValroVioBottomSheetFragment
                        ).build(this)
                    }
                }

            } else {
                ervBmiRange.isVisible = false
            }

            bindClickListener({ dismiss() }, ivClose)

            title.text = getString(args.mode.getTitle())
            message.text = getString(args.mode.getMessage())
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
