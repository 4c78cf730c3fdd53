/*
 * Navigates from the shop screen to the store failure destination, passing the failed product's id
 * and the exception as arguments.
 */
package com.calnotro.ir.subscription.shop

import androidx.navigation.fragment.findNavController
import app.fragment.ActionToStoreFailureFragment

class PurchaseFailureHandler(
    private val fragment: ShopProductFragment
) : (Exception, String) -> Unit {

    override fun invoke(exception: Exception, productId: String) {
        val navController = fragment.findNavController()

        navController.navigate(
            ActionToStoreFailureFragment(
                productId = productId,
                exception = exception
            )
        )
    }
}
