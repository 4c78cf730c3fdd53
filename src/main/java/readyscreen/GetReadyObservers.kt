package readyscreen

import androidx.lifecycle.Observer
import com.calnotro.ir.exercise.presentations.getready.GetReadyFragment
import com.calnotro.ir.model.Exercise
import event.Event
import event.EventObserver

/** The get-ready countdown has ended: the screen's listener readies the exercise. */
class GetReadyObserver(fragment: GetReadyFragment) :
    Observer<Event<Exercise>?> by EventObserver({ fragment.getReadyListener?.onGetReadyFinished(it) })

/** Each second of get ready: the clock ticks in its last three seconds. */
class TimerTickObserver(private val fragment: GetReadyFragment) : (Int) -> Unit {
    override fun invoke(secondsLeft: Int) {
        if (secondsLeft in 1..3) fragment.viewModel.playClockSound()
    }
}

/** The countdown's end: the exercise on screen is readied. */
class TimerFinishedObserver(private val fragment: GetReadyFragment) : (Boolean) -> Unit {
    override fun invoke(finished: Boolean) {
        val viewModel = fragment.viewModel
        viewModel.currentExercise.value?.let { viewModel.countDownState.finished.value = Event(it.value) }
    }
}
