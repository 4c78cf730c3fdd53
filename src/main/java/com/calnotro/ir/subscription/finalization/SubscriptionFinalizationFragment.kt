/*
 * Gives the base subscription screen a finalization view model scoped to this fragment, exposed
 * through the overridden property.
 */
package com.calnotro.ir.subscription.finalization

import androidx.fragment.app.viewModels
import subscriptionbase.SubscriptionBaseFragment

class SubscriptionFinalizationFragment : SubscriptionBaseFragment() {

    private val viewModel: SubscriptionFinalizationViewModel by viewModels()

    override val subscriptionViewModel: SubscriptionFinalizationViewModel
        get() = viewModel
}
