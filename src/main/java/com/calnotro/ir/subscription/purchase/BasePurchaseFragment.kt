package com.calnotro.ir.subscription.purchase

import androidx.fragment.app.Fragment
import purchase.BasePurchaseViewModel

/** Base of the older shop's screens: its ViewModel, and [startPurchase], which buys the selected subscription. */
abstract class BasePurchaseFragment : Fragment() {
    abstract val viewModel: BasePurchaseViewModel

    abstract fun startPurchase()
}
