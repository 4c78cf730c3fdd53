package timer

import androidx.lifecycle.MutableLiveData
import com.calnotro.ir.model.Exercise
import event.Event

/** The get-ready countdown's end, with the exercise it readied. */
class CountDownState {
    val finished = MutableLiveData<Event<Exercise>>()
}

/** The timed exercise's seconds (those of the exercise on screen). */
class TimerState {
    val counter = MutableLiveData<Int>()
}
