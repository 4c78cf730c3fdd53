/*
 * Back-button callback that moves the fragment's navigation one step up through navigateUp.
 */
package com.calnotro.ir.level.challenge

import androidx.navigation.fragment.findNavController

internal class BackClickHandler(private val fragment: ComposeChallengeLevelDayFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
