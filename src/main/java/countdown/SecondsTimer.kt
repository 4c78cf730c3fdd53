package countdown

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import event.Event
import javax.inject.Inject

/**
 * The older player's countdown in whole seconds, on the main thread: each second [tick] gives the seconds left and
 * [currentProgress] the percent done; at the end [finished] fires.
 */
open class SecondsTimer {
    private val handler = Handler(Looper.getMainLooper())
    private var duration = 0
    private var remaining = 0
    private var running = false
    val tick = MutableLiveData<Event<Int>>()
    val currentProgress = MutableLiveData<Event<Int>>()
    val finished = MutableLiveData<Event<Boolean>>()
    val reversed = MutableLiveData<Event<Int>>()

    private val step = object : Runnable {
        override fun run() {
            remaining--
            publish()
            if (remaining > 0) handler.postDelayed(this, 1000L) else end()
        }
    }

    fun setDuration(seconds: Int) {
        pause()
        duration = seconds
        remaining = seconds
    }

    fun setCountdown(seconds: Int) = setDuration(seconds)

    /** Runs on from the seconds left (from the whole duration once it has ended). */
    fun start() {
        if (running) return
        if (remaining <= 0) remaining = duration
        running = true
        handler.postDelayed(step, 1000L)
    }

    fun pause() {
        running = false
        handler.removeCallbacks(step)
    }

    fun resume() = start()

    /** Ends the countdown now. */
    fun skip() {
        pause()
        remaining = 0
        publish()
        end()
    }

    fun addExtra(seconds: Int) {
        duration += seconds
        remaining += seconds
        publish()
    }

    /** Stops and goes back to the whole duration. */
    fun reverse() {
        pause()
        remaining = duration
        publish()
        reversed.value = Event(remaining)
    }

    fun ticks() = tick
    fun state() = finished
    fun events() = reversed

    private fun publish() {
        tick.value = Event(remaining)
        currentProgress.value = Event(if (duration > 0) (duration - remaining) * 100 / duration else 100)
    }

    private fun end() {
        running = false
        finished.value = Event(true)
    }
}

/** The rest's countdown. */
class RestTimer @Inject constructor() : SecondsTimer()

/** The get-ready countdown. */
class GetReadyTimer @Inject constructor() : SecondsTimer()
