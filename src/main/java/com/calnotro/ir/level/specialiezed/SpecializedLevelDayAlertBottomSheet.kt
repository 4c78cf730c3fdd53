/*
 * Shows an alert message from navigation arguments in a bottom sheet that the user cannot cancel,
 * with yes and no buttons. onCreateView inflates the binding, and onViewCreated fills it in and
 * attaches the button listeners.
 */
package com.calnotro.ir.level.specialiezed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import args.SpecializedLevelDayArgs
import buttons.DismissClickListener
import clicks.CallbackClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnotro.ir.designsystem.extenstions.attachBottomSheetStateListener
import com.calnotro.ir.level.databinding.BottomSheetSpecializedLevelDayAlertBinding

class SpecializedLevelDayAlertBottomSheet : BottomSheetDialogFragment(){

    /**
     * Holds the navigation arguments rather than a view model, and only the message is read.
     */
    private val viewModel by navArgs<SpecializedLevelDayArgs>()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned in onCreateView, so reading it before that point throws.
     */
    lateinit var binding : BottomSheetSpecializedLevelDayAlertBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The sheet cannot be closed by pressing back or tapping outside it.
        isCancelable = false
        binding = BottomSheetSpecializedLevelDayAlertBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            alertMessage = viewModel.message
            attachBottomSheetStateListener()
            // Each button gets its own listener type, built from an integer code and this sheet.
            buttonNo.setOnClickListener(CallbackClickListener(7, this@SpecializedLevelDayAlertBottomSheet))
            buttonYes.setOnClickListener(DismissClickListener(4, this@SpecializedLevelDayAlertBottomSheet))
        }
    }
}
