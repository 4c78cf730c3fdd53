/*
 * Builds navigation options that pop the back stack up to and including the shop product
 * destination.
 */
package com.calnotro.ir.subscription.shop

import androidx.navigation.NavOptionsBuilder
import com.calnotro.ir.R

object ShopNavOptions : (NavOptionsBuilder) -> Unit {

    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(R.id.shopProductFragment, PopUpToInclusive)
    }
}
