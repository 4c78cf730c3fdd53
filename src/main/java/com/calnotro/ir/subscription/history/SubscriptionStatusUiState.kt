/*
 * UI state for the status screen. Idle means there is nothing to list, and HistoryExist carries
 * the status and the purchased items. HistoryExist writes out value equality by hand. StateFlow
 * skips a value equal to its current one, so an unchanged snapshot is not sent again.
 */
package com.calnotro.ir.subscription.history

import historyui.SubscriptionItem

sealed class SubscriptionStatusUiState {
    object Idle : SubscriptionStatusUiState()

    class HistoryExist(
        val status: SubscriptionStatus,
        val purchasedHistory: List<SubscriptionItem>,
    ) : SubscriptionStatusUiState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is HistoryExist) {
                return false
            }
            return status == other.status && purchasedHistory == other.purchasedHistory
        }

        override fun hashCode(): Int {
            var result = status.hashCode()
            // Combines the two field hashes with the usual multiplier of 31, consistent with
            // equals.
            result = 31 * result + purchasedHistory.hashCode()
            return result
        }

        override fun toString(): String {
            return "HistoryExist(status=" + status + ", purchasedHistory=" + purchasedHistory + ")"
        }
    }
}
