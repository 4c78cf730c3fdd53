package playback

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import exercisebase.BaseExerciseFragment
import fragmentutils.showSoundSheet

/**
 * Base of the older counted exercise: its [exerciseCallback] keeps the screen's sounds with the screen (on while it
 * shows, stopped while it is left or the sound sheet is open, released with its view).
 */
abstract class BasePlaybackFragment<B : ViewBinding>(@LayoutRes layoutId: Int) : BaseExerciseFragment<B>(layoutId) {
    var exerciseCallback: ExerciseCallback? = null

    /** The exercise is to start over when the screen goes on (set by a restart while it was paused). */
    var shouldRestart = false

    var isPaused = false

    fun pauseExercise() {
        isPaused = true
        exerciseCallback?.stopMedia()
    }

    open fun onExerciseResumed() {
        isPaused = false
        exerciseCallback?.resumeMedia()
    }

    /** Opens the sound sheet; the exercise goes on when it closes. */
    fun showSoundHandler() = showSoundSheet(this) { onExerciseResumed() }

    /** Starts the exercise on screen over: its video from the start, set up anew. */
    fun resetExercise() {
        viewModel.resetPlayer()
        viewModel.exerciseController.exercise.value?.let { exerciseCallback?.setupExercise(it) }
    }

    override fun onPause() {
        super.onPause()
        if (!isPaused) exerciseCallback?.stopMedia()
    }

    override fun onResume() {
        super.onResume()
        if (!isPaused) exerciseCallback?.resumeMedia()
    }

    override fun onDestroyView() {
        exerciseCallback?.releaseMedia()
        exerciseCallback = null
        super.onDestroyView()
    }
}
