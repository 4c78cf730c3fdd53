/*
 * Draws the sticky header of the history list. It shows the status block for state.status, then
 * the purchase-history label, indented 22 dp and placed 32 dp below the status.
 */
package com.calnotro.ir.subscription.history

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calnotro.ir.R

import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/**
 * Declared on LazyItemScope, so it can only be called from inside a lazy item, here the sticky
 * header.
 */
@Composable
fun LazyItemScope.PurchaseHistoryHeaderItem(
    state: SubscriptionStatusUiState.HistoryExist
) {
    NotExistSubscriptionContent(status = state.status)
    Text(
        text = stringResource(R.string.label_purchase_history),
        style = LocalAppTypography.current.labelPrimary,
        color = LocalAppColors.current.onSurfaceColor,
        modifier = Modifier.padding(
            start = 22.dp,
            top = 32.dp,
        ),
    )
}
