/*
 * Builds the history list's content as a function over LazyListScope. It adds one sticky header
 * that shows the status and the section title, followed by one row per purchased subscription.
 */
package com.calnotro.ir.subscription.history

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class HistoryListContent(
    private val state: SubscriptionStatusUiState.HistoryExist
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            stickyHeader { PurchaseHistoryHeaderItem(state = state) }
            // Rows are keyed by id, so Compose keeps each row's state across list changes. Two
            // items with the same id would make the lazy list throw.
            items(items = state.purchasedHistory, key = { it.id }) { item ->
                PurchaseHistoryItem(item = item)
            }
        }
    }
}
