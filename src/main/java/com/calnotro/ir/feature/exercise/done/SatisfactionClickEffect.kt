/*
 * Tells the caller about the chosen level, then scrolls the list to item 2. The scroll only starts
 * after the callback returns.
 */
package com.calnotro.ir.feature.exercise.done

import androidx.compose.foundation.lazy.LazyListState
import app.exercise.done.SatisfactionLevel as Satisfactions

internal suspend fun SatisfactionClickEffect(
    onSatisfactionsClick: (Satisfactions) -> Unit,
    satisfaction: Satisfactions,
    listState: LazyListState
): Unit {
    onSatisfactionsClick(satisfaction)
    listState.animateScrollToItem(index = 2)
}
