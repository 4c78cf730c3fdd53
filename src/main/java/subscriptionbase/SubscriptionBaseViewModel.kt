package subscriptionbase

import analytics.AnalyticsTracker
import analytics.logPurchase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.receipt.PaymentReceiptSource
import app.usecase.analytics.SetSubscriptionStatusPropertyUseCase
import com.calnotro.ir.model.PaymentReceipt
import com.calnotro.ir.subscription.finalization.FinalizationPaymentFragmentArgs
import finalization.FinalizationState
import finalization.finalizationFailure
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import network.isForbiddenServerException

/**
 * Base of the older finalization screen's ViewModel: [finalizationData] is the receipt of the finalization link
 * (`?paymentReceipts=`); [finalize] runs the subclass's [finalizeSubscription] and then, as the Compose finalization
 * does, logs the subscription and the purchase and drops the receipt, or shows why it failed (a forbidden receipt is
 * dropped too).
 */
abstract class SubscriptionBaseViewModel(
    savedStateHandle: SavedStateHandle,
    private val logger: SetSubscriptionStatusPropertyUseCase,
    private val storage: PaymentReceiptSource,
    private val analyticLogger: AnalyticsTracker,
    json: Json,
) : ViewModel() {

    val finalizationData: PaymentReceipt = json.decodeFromString(
        FinalizationPaymentFragmentArgs.fromSavedStateHandle(savedStateHandle).paymentReceipts,
    )

    val state = MutableLiveData<FinalizationState>()

    abstract suspend fun finalizeSubscription()

    fun finalize() {
        viewModelScope.launch {
            state.value = FinalizationState.Loading.LOADING
            state.value = try {
                finalizeSubscription()
                logger()
                analyticLogger.logPurchase(finalizationData.token, finalizationData.productTitle, finalizationData.productId)
                storage.removeUnclearReceipt(finalizationData)
                FinalizationState.Success()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (e.isForbiddenServerException) storage.removeUnclearReceipt(finalizationData)
                finalizationFailure(e)
            }
        }
    }
}
