/*
 * Wraps a satisfaction callback so that each call starts a coroutine in the given scope, because
 * the scroll that follows the callback must suspend.
 */
package com.calnotro.ir.feature.exercise.done

import androidx.compose.foundation.lazy.LazyListState
import app.exercise.done.SatisfactionLevel as Satisfactions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun SatisfactionClickHandler(
    scope: CoroutineScope,
    onSatisfactionsClick: (Satisfactions) -> Unit,
    listState: LazyListState
): (Satisfactions) -> Unit {
    // Each click launches its own coroutine. Quick repeated clicks therefore start overlapping
    // scroll animations.
    return { satisfaction ->
        scope.launch {
            SatisfactionClickEffect(
                onSatisfactionsClick = onSatisfactionsClick,
                satisfaction = satisfaction,
                listState = listState
            )
        }
    }
}
