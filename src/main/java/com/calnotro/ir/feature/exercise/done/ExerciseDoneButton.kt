package com.calnotro.ir.feature.exercise.done

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import components.DoneButton

fun ExerciseDoneButton(
    onDone: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    DoneButton(onClick = onDone)
}
