/*
 * Shows a static layout in a bottom sheet and, once its views exist, calls
 * attachBottomSheetStateListener on this fragment.
 */
package com.calnotro.ir.daldador.disclaimer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calnotro.ir.designsystem.extenstions.attachBottomSheetStateListener
import databinding.BottomSheetDeclaimerBinding
import app.pending.allocation.BaseBottomSheetDialogFragment

class DeclaimerBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding lives only in this local, so the fragment keeps no reference to it beyond
        // the returned root view.
        val binding = BottomSheetDeclaimerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachBottomSheetStateListener()
    }
}
