package rest

import com.calnotro.ir.exercise.presentations.rest.RestFragment
import com.calnotro.ir.model.Exercise

/** Each second of the rest: the clock ticks in its last three seconds. */
class RestFragmentTimerObserver(private val fragment: RestFragment) : (Int) -> Unit {
    override fun invoke(secondsLeft: Int) {
        if (secondsLeft in 1..3) fragment.viewModel.playClockSound()
    }
}

/** The rest's progress: at its end the next exercise comes. */
class RestFragmentFinishObserver(private val fragment: RestFragment) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        if (percent >= 100) fragment.onFinish()
    }
}

/** The exercise after the rest is known: the rest takes its rest time. */
class RestFragmentExtraObserver(private val fragment: RestFragment) : (Exercise) -> Unit {
    override fun invoke(exercise: Exercise) = fragment.onExerciseLoaded(exercise)
}
