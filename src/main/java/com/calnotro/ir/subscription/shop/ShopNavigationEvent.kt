/*
 * Defines two shop navigation events: finalization carries a receipt string, and failure carries
 * the exception and the product id.
 */
package com.calnotro.ir.subscription.shop

abstract class ShopNavigationEvent {

    data class NavigateToFinalization(
        val receipt: String
    ) : ShopNavigationEvent()

    data class NavigateToFailure(
        val exception: Exception,
        val productId: String
    ) : ShopNavigationEvent()
}
