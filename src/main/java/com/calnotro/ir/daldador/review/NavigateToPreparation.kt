/*
 * Sends the user from the review screen to the preparation screen with the token under the "token"
 * key. It pops the wizard graph inclusively first, so Back cannot return into any wizard screen.
 */
package com.calnotro.ir.daldador.review

import android.os.Bundle

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.calnotro.ir.R

class NavigateToPreparation(val fragment: SpecializedWorkoutReviewFragment) : (String) -> Unit {
    override fun invoke(token: String) {
        val navController = fragment.findNavController()
        // Removes the whole wizard graph from the back stack.
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.wizard_graph, true).build()
        val bundle = Bundle()
        bundle.putString("token", token)
        navController.navigate(
            R.id.action_specializedWorkoutPreviewFragment_to_specializedWorkoutPreparationFragment,
            bundle,
            navOptions,
        )
    }
}
