/*
 * Marks a pop-up-to target as inclusive, so the target destination is popped too.
 */
package com.calnotro.ir.subscription.shop

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive : (PopUpToBuilder) -> Unit {

    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
    }
}
