package rest

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.calnotro.ir.model.Exercise
import exercisebase.BaseExerciseFragment

/** Base of the older rest screen: the rest runs or is paused ([isPlaying]); leaving the screen pauses it. */
abstract class RestBaseFragment<B : ViewBinding>(@LayoutRes layoutId: Int) : BaseExerciseFragment<B>(layoutId) {
    var isPlaying = true
    private var pausedByScreen = false

    open fun onPlayPauseClicked() {
        isPlaying = !isPlaying
    }

    /** Brings the screen's sounds in line with [isPlaying]. */
    fun updateControls() = if (isPlaying) resumePlayers() else pausePlayers()

    abstract fun onExerciseLoaded(exercise: Exercise)
    abstract fun onFinish()
    abstract fun onReplay()
    abstract fun pausePlayers()
    abstract fun resumePlayers()

    override fun onPause() {
        super.onPause()
        pausedByScreen = isPlaying
        if (isPlaying) onPlayPauseClicked()
    }

    override fun onResume() {
        super.onResume()
        if (pausedByScreen) onPlayPauseClicked()
        pausedByScreen = false
    }
}
