/*
 * Same setting as PopUpToInclusive: popUpTo also removes its target destination.
 */
package com.calnotro.ir.feature.exercise.done

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusiveFlow : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
    }
}
