/*
 * Shows a cancelable bottom sheet whose Compose content is CongratulationDoneToBeginScreen, after
 * FragmentUtils.setUp has run on the fragment. The screen is given a callback that pops the
 * current destination off the navigation back stack.
 */
package com.calnotro.ir.congratulation.tobegin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment as c_2
import composeview.ComposeViewFactory
import app.congratulation.HiltBottomSheetFragment as BaseBottomSheetFragment
import app.congratulation.CongratulationDoneToBeginScreen
import utils.FragmentUtils

class CongratulationDoneToTaldeVexBottomSheet : BaseBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        FragmentUtils.setUp(
            this,
        )
        // Lets the user dismiss the sheet without using the screen's callback.
        isCancelable = true
        return ComposeViewFactory.create(
            this,
        ) {
            CongratulationDoneToBeginScreen(
                { c_2.findNavController(this).popBackStack() },
            )
        }
    }
}
