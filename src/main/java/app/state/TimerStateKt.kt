package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.timer.TimerState

/** A countdown of [duration] seconds, kept across recompositions. */
@Composable
fun rememberTimerState(duration: Int): TimerState = remember(duration) { TimerState(duration) }
