package finalization.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import analytics.logPurchase
import com.calnotro.ir.R
import com.calnotro.ir.subscription.finalization.FinalizationPaymentViewModel
import finalization.FinalizationContent
import finalization.FinalizationState
import java.io.IOException
import kotlinx.coroutines.launch
import network.isForbiddenServerException
import resource.Resource

/**
 * Finalizes a purchase by verifying its receipt and shows the result.
 */
@Composable
fun FinalizationScreen(
    onConfirm: () -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    viewModel: FinalizationPaymentViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val onBack = remember(uiState, onConfirm) {
        {
            if (uiState.value !is FinalizationState.Loading) {
                onConfirm()
            }
        }
    }
    BackHandler(onBack = onBack)
    val onRetryClick: () -> Unit = remember(viewModel) {
        {
            val state = uiState.value
            if (state is FinalizationState.Failure && state.isForbiddenServerException) {
                onRetry()
            } else {
                viewModel.viewModelScope.launch {
                    viewModel.stateFlow.value = FinalizationState.Loading
                    when (val result = viewModel.repository.execute(viewModel.receipt)) {
                        is Resource.ResourceSuccess -> {
                            viewModel.userRepository.execute()
                            viewModel.configProvider.logPurchase(
                                transactionId = viewModel.receipt.token,
                                itemName = viewModel.receipt.productTitle,
                                itemId = viewModel.receipt.productId
                            )
                            viewModel.paymentReceiptManager.removeUnclearReceipt(viewModel.receipt)
                            viewModel.stateFlow.value = FinalizationState.Success()
                        }
                        is Resource.Error -> {
                            if (result.throwable.isForbiddenServerException) { // a forbidden receipt is dropped
                                viewModel.paymentReceiptManager.removeUnclearReceipt(viewModel.receipt)
                            }
                            viewModel.stateFlow.value = FinalizationState.Failure(
                                messageTitleId = when {
                                    result.throwable.isForbiddenServerException -> R.string.label_purchase_token_invalid
                                    result.throwable is IOException -> R.string.label_error_in_server
                                    else -> R.string.label_purchase_fail
                                },
                                messageDescriptionId = when {
                                    result.throwable.isForbiddenServerException -> R.string.msg_purchase_token_invalid
                                    result.throwable is IOException -> R.string.msg_check_internet_connection
                                    else -> R.string.msg_fail_purchase
                                },
                                btnTextId = when {
                                    result.throwable.isForbiddenServerException -> R.string.label_restart
                                    else -> R.string.label_retry
                                },
                                isForbiddenServerException = result.throwable.isForbiddenServerException
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
    FinalizationContent(
        uiState.value,
        onConfirm = onConfirm,
        onBack = onConfirm,
        onRetry = onRetryClick,
        onClose = onClose
    )
}
