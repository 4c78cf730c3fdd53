/*
 * Callback that opens the specialized level for a given workoutId by navigating to a deep link
 * carrying that id.
 */
package com.calnotro.ir.daldador.main

import android.net.Uri

import androidx.navigation.fragment.findNavController

class OpenSpecializedLevelAction(private val fragment: DaldaDorFragment) : (Int) -> Unit {
    override fun invoke(workoutId: Int) {
        return fragment.findNavController()
            .navigate(
                Uri.parse("https://links.fitness.example/level/specialized?workoutId=$workoutId"),
            )
    }
}
