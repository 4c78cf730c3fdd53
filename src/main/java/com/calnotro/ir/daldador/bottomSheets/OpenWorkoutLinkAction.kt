/*
 * Callback that takes the lock sheet to the specialized level deep link, using the workoutId read
 * from the sheet's navigation arguments.
 */
package com.calnotro.ir.daldador.bottomSheets

import android.net.Uri

import androidx.navigation.fragment.findNavController

class OpenWorkoutLinkAction(private val fragment: QuavaRenLockBottomSheetFragment) : () -> Unit {
    override fun invoke() {
        return fragment.run {
            findNavController().navigate(
                Uri.parse("https://links.fitness.example/level/specialized?workoutId=${viewModel.workoutId}"),
            )
        }
    }
}
