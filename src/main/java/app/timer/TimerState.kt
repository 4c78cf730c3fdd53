/*
 * Runs a one-second countdown from duration to zero and exposes its progress as Compose state.
 * Each public call launches a coroutine on the timer's own scope and takes the turns mutex, so
 * calls run one at a time in the order they acquire it. Before changing remainingSeconds, each
 * call other than pause cancels the current countdown job and waits for it to end. The
 * cancellation cause decides whether isRunning drops: pause cancels plainly, while extendTime and
 * restTimer pass ExtendTimeCancellationException.
 */
package app.timer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.calnotro.ir.core.compose.ui.component.timer.ExtendTimeCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class TimerState internal constructor(
    internal val duration: Int
) {

    internal val scope = CoroutineScope(SupervisorJob())

    internal var job: Job? = null
    // start, pause and reset take their turns: a start stops the countdown that runs before it counts on
    private val turns = Mutex()
    internal val remainingSeconds = mutableIntStateOf(duration)
    public var isFinished: Boolean by mutableStateOf(false)
        private set
    public var isRunning: Boolean by mutableStateOf(false)
        private set

    public fun start() {
        scope.launch {
            turns.withLock {
                job?.cancel(ExtendTimeCancellationException())
                // Waiting for the old flow to finish keeps its onCompletion, which clears job,
                // from running after the new job is stored.
                job?.join()
                // Counts from the current remainingSeconds, so a paused timer resumes where it
                // stopped; with 3 left it emits 3, 2, 1, 0, each followed by a one-second delay,
                // about 4 s in all.
                job = (remainingSeconds.intValue downTo 0).asFlow()
                    .onStart {
                        isFinished = false
                        isRunning = true
                    }
                    .onEach { remainingSeconds.intValue = it }
                    .onEach { delay(1000L) }
                    .onCompletion {
                        job = null
                        // Extending the time restarts the countdown, so the timer keeps counting as running
                        if (it !is ExtendTimeCancellationException) isRunning = false
                        if (remainingSeconds.intValue == 0) isFinished = true
                    }
                    .launchIn(scope)
            }
        }
    }

    public fun pause() {
        scope.launch {
            turns.withLock {
                job?.cancel()
            }
        }
    }

    public fun extendTime(seconds: Int) {
        scope.launch {
            turns.withLock {
                job?.cancel(ExtendTimeCancellationException())
                job?.join()
                remainingSeconds.intValue += seconds
                // start launches its own coroutine that queues on turns, so it runs only after
                // this lock is released.
                if (isRunning) start()
            }
        }
    }

    public fun restTimer() {
        scope.launch {
            turns.withLock {
                isFinished = false
                isRunning = false
                job?.cancel(ExtendTimeCancellationException())
                job?.join()
                remainingSeconds.intValue = duration
            }
        }
    }
}
