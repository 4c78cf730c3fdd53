package com.calnotro.ir.feature.exercise.done

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.exercise.done.SatisfactionLevel

internal fun SatisfactionClickHandler(
    scope: CoroutineScope,
    onSatisfactionLevelClick: (SatisfactionLevel) -> Unit,
    listState: LazyListState
): (SatisfactionLevel) -> Unit {
    return { satisfaction ->
        scope.launch {
            SatisfactionClickEffect(
                onSatisfactionLevelClick = onSatisfactionLevelClick,
                satisfaction = satisfaction,
                listState = listState
            )
        }
    }
}
