package app.exercise.timer

import app.timer.TimerState

class ExerciseEffectHandle(
    @Suppress("UNUSED") owner: r4.i_2,
    private val player: TimerState
) : r4.h_2 {
    override fun a() = player.pause()
}
