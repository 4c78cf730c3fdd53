/*
 * When invoked, pauses the player and then extends the timer by 20.
 */
package app.exercise.timer

import player.PlayerState
import app.timer.TimerState
import kotlinx.coroutines.launch

class ExerciseCloseAction(val playerState: PlayerState, val reviewModel: TimerState) :
    Function0<Unit> by {
        playerState.pause()
        /**
         * Because extendTime runs in a launched coroutine, invoke returns without waiting for it.
         */
        reviewModel.scope.launch { reviewModel.extendTime(20) }
    }
