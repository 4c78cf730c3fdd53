/*
 * Shows the LordeRel category bottom sheet through a graph action with no arguments, so the action
 * id must be reachable from the current destination.
 */
package com.calnotro.ir.home.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.R

class OpenLordeRelSheetAction(private val fragment: ComposeHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(
            ActionOnlyNavDirections(R.id.action_homeFragment_to_lordeRelCategoryBottomSheet)
        )
    }
}
