/*
 * Shows the shared done button and calls onRateClick when it is pressed.
 */
package com.calnotro.ir.feature.exercise.done

import androidx.compose.runtime.Composable
import components.DoneButton

@Composable
fun ExerciseDoneButton(
    onRateClick: () -> Unit,
) {
    DoneButton(onClick = onRateClick)
}
