package com.calnotro.ir.subscription.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import app.fragment.HiltFragmentBase
import app.helpers.ComposeUtils
import app.inject.ComposeViewFactory

class ShopProductFragment : HiltFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ComposeUtils.setComposeCompositionStrategy(this)
        ComposeUtils.configureFragment(this)

        return ComposeViewFactory.create(this) {
            val retryPurchase = findNavController()
                .currentBackStackEntry
                ?.savedStateHandle
                ?.getStateFlow<Boolean>("retryPurchaseKey", false)
                ?.collectAsState()?.value ?: false

            ShopProductScreen(
                retryPurchase = retryPurchase,
                onBack = PopBackStackAction(findNavController()),
                openTransaction = remember(this) {
                    FinalizationNavigator(this@ShopProductFragment)
                },
                retryPurchaseHandler = remember(this) {
                    PurchaseFailureHandler(this@ShopProductFragment)
                },
                onClearRetry = remember(this) {
                    ClearRetryPurchaseAction(this@ShopProductFragment)
                }
            )
        }
    }
}
