/*
 * Merges three sources into one screen state: the subscription status, the purchase history and
 * the count of remaining specialized workouts. combine emits only after each flow has emitted
 * once, then again whenever any of them emits. If all three are successes, the history is turned
 * into display items. Subscribed becomes HistoryExist with real counts. Not subscribed with at
 * least one purchase gives HistoryExist with zero counts. Anything else, including a loading or
 * failed source, gives Idle. The initial null lets the screen tell "nothing computed yet" apart
 * from Idle.
 */
package com.calnotro.ir.subscription.history

import androidx.lifecycle.viewModelScope

import app.viewmodel.BaseViewModel

import calendar.model.CalendarType as CalendarLocale

import com.calnotro.ir.subscription.history.SubscriptionStatusUiState.HistoryExist
import com.calnotro.ir.subscription.history.SubscriptionStatusUiState.Idle

import app.util.DateHelper

import historyui.SubscriptionItem

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import core.result.Resource2 as DataResult

import app.calendar2.CalendarDate as SolarDate

import app.model.SubscriptionState as SubscriptionStatusModel

import app.util.DateUtils

import app.subscription.usecase.GetUserSubscriptionsUseCase as SubscriptionHistoryUseCase
import app.subscription.usecase.GetUserSubscriptionStatusUseCase as SubscriptionStatusUseCase

import app.workout.specialized.GetRemainAllowedSpecializedWorkoutCountUseCase as UserStatUseCase

class SubscriptionStatusViewModel(
    subscriptionHistoryUseCase: SubscriptionHistoryUseCase,
    subscriptionStatusUseCase: SubscriptionStatusUseCase,
    userStatUseCase: UserStatUseCase,
    private val dateHelper: DateHelper
) : BaseViewModel() {

    val uiState: StateFlow<SubscriptionStatusUiState?> = combine(
        subscriptionStatusUseCase(Unit),
        subscriptionHistoryUseCase(Unit),
        userStatUseCase(Unit),
    ) { status, subHistory, userStat ->

        if (status is DataResult.ResourceSuccess && subHistory is DataResult.ResourceSuccess && userStat is DataResult.ResourceSuccess) {

            // Each activeAt is read as a Persian calendar date in the default time zone and
            // formatted as year/month/day. For example, month 0 and day 5 become ".../1/5".
            val purchaseHistory = subHistory.data.map { subscription ->
                val issueDate = SolarDate(
                    subscription.activeAt,
                    DateUtils.defaultTimeZone(),
                    CalendarLocale.PERSIAN,
                )
                SubscriptionItem(
                    id = subscription.id,
                    name = subscription.title,
                    // year/month/day, the month is zero-based
                    startDate = "${issueDate.year}/${issueDate.month + 1}/${issueDate.dayOfMonth}",
                    totalAmount = subscription.duration,
                    state = subscription.status,
                )
            }

            when {
                // Remaining days come from the status model, and the workout count comes from the
                // third source.
                status.data is SubscriptionStatusModel.Subscribed -> HistoryExist(
                    status = SubscriptionStatus.Subscribed(status.data.mRemainingDays, userStat.data),
                    purchasedHistory = purchaseHistory,
                )

                // A user who is not subscribed and has an empty history falls through to Idle.
                status.data !is SubscriptionStatusModel.Subscribed && purchaseHistory.isNotEmpty() -> HistoryExist(
                    status = SubscriptionStatus.NotSubscribed.instance,
                    purchasedHistory = purchaseHistory,
                )

                else -> Idle
            }
        } else Idle
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null,
    )
}
