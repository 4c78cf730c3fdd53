package com.calnotro.ir.subscription.shop

import android.net.Uri
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

class FinalizationNavigator(
    private val fragment: ShopProductFragment
) : (String) -> Unit {

    // Opens the finalization deep link and removes the shop screen from the back stack.
    override fun invoke(receiptId: String) {
        val navController = fragment.findNavController()

        navController.navigate(
            Uri.parse(
                "https://links.fitness.example" +
                        "/subscription/finalization?paymentReceipts=" +
                        Uri.encode(receiptId)
            ),
            navOptions(ShopNavOptions)
        )
    }
}
