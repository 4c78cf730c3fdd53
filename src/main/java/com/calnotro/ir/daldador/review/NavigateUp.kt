/*
 * Moves the review fragment's navigation back one level through navigateUp.
 */
package com.calnotro.ir.daldador.review

import androidx.navigation.fragment.findNavController

class NavigateUp(val fragment: SpecializedWorkoutReviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
