/*
 * Exposes the close icon composable under a second internal name.
 */
package app.exercise.timer

import androidx.compose.runtime.Composable

internal val closeIconContent: @Composable () -> Unit = CloseIconLambda
