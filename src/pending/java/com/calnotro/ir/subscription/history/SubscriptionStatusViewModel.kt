package com.calnotro.ir.subscription.history

import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import calendar.CalendarLocale

import com.calnotro.ir.subscription.history.SubscriptionStatusUiState.HistoryExist
import com.calnotro.ir.subscription.history.SubscriptionStatusUiState.Idle

import date.DateHelper

import historyui.SubscriptionItem

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import result.DataResult

import solar.SolarDate

import subscriptionmodel.SubscriptionStatus as SubscriptionStatusModel

import time.DateUtils

import usecase.SubscriptionHistoryUseCase
import usecase.SubscriptionStatusUseCase

import userstat.UserStatUseCase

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

        if (status is DataResult.Success && subHistory is DataResult.Success && userStat is DataResult.Success) {

            val purchaseHistory = subHistory.data.map { subscription ->
                val issueDate = SolarDate(
                    subscription.dateOfIssue,
                    DateUtils.getTimeZone(),
                    CalendarLocale.PERSIAN,
                )
                SubscriptionItem(
                    id = subscription.id,
                    name = subscription.name,
                    // year/month/day, the month is zero-based
                    startDate = "${issueDate.year}/${issueDate.month + 1}/${issueDate.day}",
                    totalAmount = subscription.amount,
                    state = subscription.state,
                )
            }

            when {
                status.data is SubscriptionStatusModel.Subscribed -> HistoryExist(
                    status = SubscriptionStatus.Subscribed(status.data.remainingDays, userStat.data),
                    purchasedHistory = purchaseHistory,
                )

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
