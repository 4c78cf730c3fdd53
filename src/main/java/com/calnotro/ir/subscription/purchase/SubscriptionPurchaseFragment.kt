/*
 * Shows the subscription purchase screen and launches BazaarPay payments through an
 * activity-result contract. Each options event the view model publishes goes to the registered
 * launcher. The subscriptionRequested flag lets only the first startPurchase call start a
 * purchase.
 */
package com.calnotro.ir.subscription.purchase

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import events.EventObserver
import ir.bridavio.bazaarpay.launcher.normal.StartBazaarPay

class SubscriptionPurchaseFragment : BasePurchaseFragment() {
    override val viewModel: PlayStorePurchaseViewModel by viewModels()
    /**
     * Registered at construction, because activity-result launchers must be registered before the
     * fragment starts. The result callback does nothing.
     */
    private val paymentLauncher = registerForActivityResult(StartBazaarPay()) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.purchaseOptions.observe(viewLifecycleOwner, EventObserver {
            paymentLauncher.launch(it)
        })
    }

    override fun startPurchase() {
        if (!viewModel.subscriptionRequested) {
            viewModel.subscriptionRequested = true
            // When no subscription is selected, nothing is purchased, yet the flag stays set.
            viewModel.selectedSubscription.value?.let(viewModel::purchase)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
