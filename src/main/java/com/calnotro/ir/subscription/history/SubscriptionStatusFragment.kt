/*
 * Shows the subscription status screen in a Compose view. Back navigates up the stack, and the
 * action button moves to the purchase fragment through a fixed action id. enterLetsJump() and
 * onBackPressed() run before the view is created.
 */
package com.calnotro.ir.subscription.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import com.calnotro.ir.R

import app.composeview.createComposeView

import fragmentext.enterLetsJump
import fragmentext.onBackPressed

import subscription.SubscriptionBaseFragment as BaseSubscriptionStatusFragment

class SubscriptionStatusFragment : BaseSubscriptionStatusFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        enterLetsJump()
        onBackPressed()
        return createComposeView {
            SubscriptionStatusRoute(
                onBackClick = findNavController()::navigateUp,
                onActionClick = {
                    findNavController()
                        .navigate(ActionOnlyNavDirections(R.id.action_to_subscriptionPurchaseFragment))
                },
            )
        }
    }
}
