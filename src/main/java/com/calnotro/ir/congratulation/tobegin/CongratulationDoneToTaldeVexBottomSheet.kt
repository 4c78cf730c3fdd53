package com.calnotro.ir.congratulation.tobegin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import c7.c_2
import composeview.ComposeViewFactory
import congratulation.BaseBottomSheetFragment
import congratulation.CongratulationDoneToBeginScreen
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
        k(true)
        return ComposeViewFactory.create(
            this,
        ) {
            CongratulationDoneToBeginScreen(
                { c_2.c(this).v() },
            )
        }
    }
}
