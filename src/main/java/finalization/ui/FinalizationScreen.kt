/*
 * Connects a receipt-verification view model to FinalizationContent: back presses are ignored
 * while the state is Loading, and retry either runs verify() again or, after a forbidden-server
 * failure, goes to the subscription route.
 */
package finalization.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.calnotro.ir.subscription.finalization.FinalizationPaymentViewModel
import finalization.FinalizationContent
import finalization.FinalizationState
import kotlinx.coroutines.launch
import network.isForbiddenServerException

/**
 * Finalizes a purchase by verifying its receipt and shows the result.
 */
@Composable
fun FinalizationScreen(
    onBackPressedCallback: () -> Unit,
    navigateToSubscriptionRoute: () -> Unit,
    supportAction: () -> Unit,
    viewModel: FinalizationPaymentViewModel = viewModel(),
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on the State holder rather than its value, so the lambda reads uiState.value at press
    // time and sees the current state.
    val onBack = remember(uiState, onBackPressedCallback) {
        {
            if (uiState.value !is FinalizationState.Loading) {
                onBackPressedCallback()
            }
        }
    }
    BackHandler(onBack = onBack)
    val onRetryClick: () -> Unit = remember(viewModel) {
        {
            // Read when clicked, so the choice follows the latest state.
            val state = uiState.value
            if (state is FinalizationState.Failure && state.isForbiddenServerException) {
                navigateToSubscriptionRoute()
            } else {
                // Runs in viewModelScope, so verification is tied to the view model's lifetime,
                // not this composable's.
                viewModel.viewModelScope.launch { viewModel.verify() }
            }
        }
    }
    // Progress finishing and closing both leave through the same back callback.
    FinalizationContent(
        uiState.value,
        onProgressFinished = onBackPressedCallback,
        onCloseClick = onBackPressedCallback,
        onRetryClick = onRetryClick,
        onSupportClick = supportAction
    )
}
