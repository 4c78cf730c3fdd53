/*
 * Sets inclusive so that the popUpTo target destination is popped as well.
 */
package com.calnotro.ir.feature.exercise.flow

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive : Function1<PopUpToBuilder, Unit> {

    override operator fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
    }
}
