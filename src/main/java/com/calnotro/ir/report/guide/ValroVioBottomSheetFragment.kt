/*
 * Shows a bottom-sheet guide whose title and detail text come from the ValroVioMode in its
 * navigation arguments. Only BMI mode also fills the recycler view, using models from
 * ValroVioModelsBuilder; every other mode hides the list. The view binding exists only between
 * onCreateView and onDestroyView, and onViewCreated reads it after inflation.
 */
package com.calnotro.ir.report.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import editname.BaseBottomSheetFragment
import app.valrovio.ValroVioFragmentArgs as ValroVioBottomSheetFragmentArgs
import app.ui.binding2.bindClickListener
import com.calnotro.ir.R
import app.valrovio.ValroVioModelsBuilder
import ui.binding.ValroVioBottomSheetBinding
import app.chart.TopSpacingDecoration
import sheet.setupBottomSheet
import kotlin.jvm.internal.Ref

class ValroVioBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated uses safe calls, so it
     * does nothing if the binding is already cleared.
     */
    private var binding: ValroVioBottomSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ValroVioBottomSheetBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops referencing the view hierarchy once that view
        // is destroyed.
        binding = null
        super.onDestroyView()
    }

    /**
     * Resolved lazily from the fragment arguments on first access, which here happens inside
     * onViewCreated.
     */
    internal val args: ValroVioBottomSheetFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet(this)

        binding?.apply {

            if (args.mode == ValroVioMode.BMI) {
                binding?.recyclerView?.apply {
                    // The pixel size of the _20sdp dimension becomes the spacing used by the top
                    // decoration.
                    val metrics = resources.getDimensionPixelSize(R.dimen._20sdp)
                    addItemDecoration(TopSpacingDecoration(spacing = metrics))

                    // Counter shared across model builds
                    val itemCount = Ref.IntRef()
                    // The builder runs on each model rebuild, and every run gets the same IntRef
                    // instance, so its count carries over between builds.
                    withModels {
                        ValroVioModelsBuilder(
                            counter = itemCount,
                            fragment = this@ValroVioBottomSheetFragment
                        )(this)
                    }
                }

            } else {
                // Non-BMI modes show only the title and detail text.
                recyclerView.isVisible = false
            }

            closeButton.bindClickListener { dismiss() }

            // Both resource ids come from the mode, so each of the four modes shows its own
            // strings.
            guideTitle.text = getString(args.mode.getTitle())
            guideDetail.text = getString(args.mode.getMessage())
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
