/*
 * Shows a bottom sheet built from a view binding: the layout is inflated in onCreateView, and the
 * shared sheet setup runs once the view exists.
 */
package com.calnotro.ir.daldador.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.quavaren.InjectableBottomSheetFragment

import databinding.BottomSheetDeclaimerBinding

import sheet.setupBottomSheet as setUpBottomSheet

class DeclaimerBottomSheetDialogFragment : InjectableBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root's layout params are not resolved against the
        // container.
        val binding = BottomSheetDeclaimerBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheet(this)
    }
}
