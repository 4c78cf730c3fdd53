package com.calnotro.ir.subscription.finalization

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import composeview.createComposeView

import app.deeplink.DeepLink
import app.deeplink.SubscriptionRoute

import finalizationscreen.BaseFinalizationFragment
import finalization.ui.FinalizationScreen

import fragmentext.prepareBars
import fragmentext.prepareScreen

class FinalizationPaymentFragment : BaseFinalizationFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        prepareScreen()
        prepareBars()
        return createComposeView {
            FinalizationScreen(
                onBackPressedCallback = findNavController()::navigateUp,
                navigateToSubscriptionRoute = {
                    findNavController()
                        .navigate(DeepLink.create(SubscriptionRoute.PurchaseRoute))
                },
                supportAction = {
                    findNavController().navigate(
                        Uri.parse("https://app.workout.example/contactUs?contactUsTypeIndex=1")
                    )
                }
            )
        }
    }
}
