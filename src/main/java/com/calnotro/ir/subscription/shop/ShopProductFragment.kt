/*
 * Hosts the shop product screen in a compose view and wires its callbacks to navigation. The retry
 * flag is observed from the current back stack entry's saved state, and the retry-event callback
 * writes false to that same key.
 */
package com.calnotro.ir.subscription.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import app.fragment.HiltFragmentBase
import composeview.ComposeViewFactory

class ShopProductFragment : HiltFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeViewFactory.create(this) {
            // Falls back to false when there is no current entry, so the screen sees no retry.
            val retryPurchase = findNavController()
                .currentBackStackEntry
                ?.savedStateHandle
                ?.getStateFlow<Boolean>("retryPurchaseKey", false)
                ?.collectAsState()?.value ?: false

            ShopProductScreen(
                shouldRetry = retryPurchase,
                onBackClick = PopBackStackAction(findNavController()),
                navigateToFinalization = remember(this) {
                    FinalizationNavigator(this@ShopProductFragment)
                },
                navigateToFailure = remember(this) {
                    PurchaseFailureHandler(this@ShopProductFragment)
                },
                onRetryEventHandle = remember(this) {
                    ClearRetryPurchaseAction(this@ShopProductFragment)
                }
            )
        }
    }
}
