/*
 * Hosts the payment finalization screen inside a Compose view. Before the view is built, it sets
 * up the window, the status bar and the navigation bar. The screen then gets three callbacks, for
 * back, purchase and support, and each one maps onto the fragment's navigation controller.
 */
package com.calnotro.ir.subscription.finalization

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import composeview.ComposeViewFactory

import app.deeplink.SubscriptionRoute

import app.helpers.SharedHelpers
import app.home.workout.BaseHomeFragment as BaseFinalizationFragment
import app.setup.FragmentSetup
import finalization.ui.FinalizationScreen


class FinalizationPaymentFragment : BaseFinalizationFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        FragmentSetup.setUpWindow(this)
        FragmentSetup.setUpStatusBar(this)
        FragmentSetup.setUpNavigationBar(this)
        return ComposeViewFactory.create(this) {
            // Each lambda calls findNavController() only when it is invoked, so it always uses the
            // controller the fragment has at click time. Support opens a fixed contact link
            // through SharedHelpers.
            FinalizationScreen(
                onBackPressedCallback = findNavController()::navigateUp,
                navigateToSubscriptionRoute = {
                    findNavController()
                        .navigate(SubscriptionRoute.PurchaseRoute.toUri())
                },
                supportAction = {
                    SharedHelpers.navigateToUri(
                        findNavController(),
                        Uri.parse("https://links.fitness.example/contactUs?contactUsTypeIndex=1")
                    )
                }
            )
        }
    }
}
