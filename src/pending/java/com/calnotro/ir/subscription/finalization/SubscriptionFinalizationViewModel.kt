package com.calnotro.ir.subscription.finalization

import analytics.AnalyticLogger
import androidx.lifecycle.SavedStateHandle
import jsonsupport.JsonFormat
import storage.Storage
import subscriptionbase.SubscriptionBaseViewModel
import subscriptiondata.FinalizationRepository
import subscriptiondata.SubscriptionLogger

class SubscriptionFinalizationViewModel(
    savedStateHandle: SavedStateHandle,
    storage: Storage,
    analyticLogger: AnalyticLogger,
    logger: SubscriptionLogger,
    private val finalizationRepository: FinalizationRepository,
    json: JsonFormat,
) : SubscriptionBaseViewModel(savedStateHandle, logger, storage, analyticLogger, json) {
    /**
     * Finalizing here is only a submit of finalizationData, held by the base view model; failures
     * from submit reach the caller unchanged.
     */
    override suspend fun finalizeSubscription() {
        finalizationRepository.submit(finalizationData)
    }
}
