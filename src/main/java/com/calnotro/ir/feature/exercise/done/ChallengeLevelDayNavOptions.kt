/*
 * Navigation options that clear the back stack up to and including the challenge level day screen.
 */
package com.calnotro.ir.feature.exercise.done

import androidx.navigation.NavOptionsBuilder
import com.calnotro.ir.R

internal object ChallengeLevelDayNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(R.id.challengeLevelDayFragment,PopUpToInclusiveFlow)
    }
}
