/*
 * Lays out the subscription history as a lazy column with 16 dp side and top padding and 8 dp gaps
 * between items. All items come from HistoryListContent. The 116 dp bottom content padding adds
 * scrollable space after the last item.
 */
package com.calnotro.ir.subscription.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun HistoryCardContent(
    state: SubscriptionStatusUiState.HistoryExist
) {
    LazyColumn(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        contentPadding = PaddingValues(bottom = 116.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = HistoryListContent(state = state),
    )
}
