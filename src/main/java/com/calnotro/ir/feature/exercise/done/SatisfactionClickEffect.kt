package com.calnotro.ir.feature.exercise.done

import androidx.compose.foundation.lazy.LazyListState
import app.exercise.done.SatisfactionLevel

internal suspend fun SatisfactionClickEffect(
    onSatisfactionLevelClick: (SatisfactionLevel) -> Unit,
    satisfaction: SatisfactionLevel,
    listState: LazyListState
): Unit {
    onSatisfactionLevelClick(satisfaction)
    listState.animateScrollToItem(index = 2)
}
