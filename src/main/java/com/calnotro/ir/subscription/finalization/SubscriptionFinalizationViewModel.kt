/*
 * Specializes the base subscription view model so that finalizing a subscription submits the
 * finalization data to the payment verification use case. Saved state, the status logger, storage,
 * analytics and the JSON format are all passed to the base class.
 */
package com.calnotro.ir.subscription.finalization

import analytics.AnalyticsTracker as AnalyticLogger
import androidx.lifecycle.SavedStateHandle
import kotlinx.serialization.json.Json as JsonFormat
import app.payment.receipt.PaymentReceiptSource as Storage
import subscriptionbase.SubscriptionBaseViewModel
import app.payment.VerifyPaymentUseCase as FinalizationRepository
import app.usecase.analytics.SetSubscriptionStatusPropertyUseCase as SubscriptionLogger

class SubscriptionFinalizationViewModel(
    savedStateHandle: SavedStateHandle,
    storage: Storage,
    analyticLogger: AnalyticLogger,
    logger: SubscriptionLogger,
    private val finalizationRepository: FinalizationRepository,
    json: JsonFormat,
) : SubscriptionBaseViewModel(savedStateHandle, logger, storage, analyticLogger, json) {
    /**
     * Suspends until the submission returns, and any exception it throws propagates to the caller.
     */
    override suspend fun finalizeSubscription() {
        finalizationRepository.submit(finalizationData)
    }
}
