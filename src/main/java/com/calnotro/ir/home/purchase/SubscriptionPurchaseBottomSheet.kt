/*
 * Shows a cancelable bottom sheet with two actions: the purchase button navigates to the URI of
 * SubscriptionRoute.PurchaseRoute, and the close icon dismisses the sheet. The binding is created
 * in onCreateView, its click handlers are wired in onViewCreated after Injector.inject, and it is
 * cleared in onDestroyView.
 */
package com.calnotro.ir.home.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.SubscriptionPurchaseBaseBinding
import app.subscription.InjectableSubscriptionSheet as BaseBottomSheetFragment
import app.payment.Injector
import app.payment.ViewClicks
import androidx.navigation.fragment.findNavController
import app.deeplink.SubscriptionRoute

class SubscriptionPurchaseBottomSheet: BaseBottomSheetFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private var binding: SubscriptionPurchaseBaseBinding? = null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = true
        // With a null parent, the root view's layout_ attributes are not turned into layout
        // params; the sheet's container sets them.
        binding = SubscriptionPurchaseBaseBinding
            .inflate(inflater, null, false)


        // The binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }


    override fun onDestroyView() {
        // Clearing the reference before super stops the fragment from holding views after they are
        // torn down; the handlers in onViewCreated reach the binding only through safe calls.
        binding = null
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Injector.inject(this)




        binding?. let {
            // The button is nullable in the binding, so when it is absent no click handler is
            // registered.
            it. purchaseButton?.let { button ->
                ViewClicks.onClick({ findNavController().navigate(SubscriptionRoute.PurchaseRoute.toUri()) }, button)
            }
        }
        binding?.let {
            it.closeIcon?.let { icon ->
                ViewClicks.onClick({ dismiss() }, icon)
            }
        }

    }

}
