/*
 * Finishes a direct payment. It reads the selected product and the saved payment token from the
 * view model and sends a receipt to the token service. On success it emits a finalization event
 * with the receipt as JSON, and on error it opens the failure screen.
 */
package app.fragment

import core.result.Resource2
import com.calnotro.ir.model.PaymentReceipt
import com.calnotro.ir.subscription.shop.DirectPaymentShopProductViewModel
import com.calnotro.ir.subscription.shop.ShopNavigationEvent
import com.calnotro.ir.subscription.shop.ShopProductUiState
import kotlinx.serialization.encodeToString

internal class FinalizePaymentJob(
    private val viewModel: DirectPaymentShopProductViewModel,
) {
    suspend fun run() {
        // The cast throws if the state is not Success, so run needs the products to have loaded
        // first.
        val state = viewModel.uiState.value as ShopProductUiState.Success
        // Throws IllegalArgumentException if no payment_token was saved in the handle.
        val token = requireNotNull(
            viewModel.savedStateHandle
                .get<String>("payment_token")
        )
        val product = state.selectedProduct

        val receipt = PaymentReceipt(
            token,
            product.id,
            product.title,
            3,
        )

        // Any result other than success or error is ignored.
        when (val result = viewModel.tokenService(receipt)) {
            is Resource2.ResourceSuccess -> {
                val json = viewModel.json.encodeToString(receipt)
                viewModel.events.value = ShopNavigationEvent.NavigateToFinalization(json)
            }
            is Resource2.Error -> viewModel.openFailure(Exception(result.error))
            else -> {}
        }
    }
}
