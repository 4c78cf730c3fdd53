/*
 * Opens the action_to_declaimerBottomSheetDialogFragment destination from the review fragment
 * through safeNavigate, using ActionOnlyNavDirections because the action carries no arguments.
 */
package com.calnotro.ir.daldador.review

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import com.calnotro.ir.R

import navigation.safeNavigate

class ShowDeclaimerSheet(val fragment: SpecializedWorkoutReviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController()
            .safeNavigate(ActionOnlyNavDirections(R.id.action_to_declaimerBottomSheetDialogFragment))
    }
}
