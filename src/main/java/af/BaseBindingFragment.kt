package af

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.calnotro.ir.R
import com.calnotro.ir.exercise.presentations.timer.TimerExerciseFragment
import exercisebase.BaseExerciseFragment
import fragmentutils.showSoundSheet
import re.ExoPlayerManager

/**
 * Base of the older timed exercise: the screen hears what the exercise's video does ([ExoPlayerManager]) while its
 * view shows, and is paused ([isPaused]) while it is left or the sound sheet is open.
 */
abstract class BaseBindingFragment<B : ViewBinding>(@LayoutRes layoutId: Int) : BaseExerciseFragment<B>(layoutId) {
    var isPaused = false
    private var playerManager: ExoPlayerManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this as? ExoPlayerManager.ExoPlaybackListener)?.let { listener ->
            playerManager = ExoPlayerManager(viewModel.exerciseController.player, listener) {
                viewModel.exerciseController.exercise.value
            }
        }
    }

    /** The toolbar, as the other player screens' ([setupToolbar]). */
    fun initToolbar(toolbar: Toolbar, listener: Toolbar.OnMenuItemClickListener) = setupToolbar(toolbar, listener)

    /** The video and the exercise's sounds stop (the countdown runs on its own). */
    fun stopPlayers() {
        viewModel.stopExercise()
        viewModel.mediaPlayers.pause("startMediaPlayer")
    }

    /** The play button shows start again; the clock stops. */
    fun resetTimerState() {
        view?.findViewById<android.widget.TextView>(R.id.btn_play_fragmentTimer)?.setText(R.string.label_start)
        viewModel.releaseClockSound()
    }

    /** Opens the sound sheet; the screen goes on when it closes. */
    fun showSoundSheet() = showSoundSheet(this) {
        isPaused = false
        onExoVisibilityChanged()
    }

    /** The screen was shown or left: [isPaused] follows. */
    open fun onExoVisibilityChanged() = Unit

    override fun onPause() {
        super.onPause()
        isPaused = true
        onExoVisibilityChanged()
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        onExoVisibilityChanged()
    }

    override fun onDestroyView() {
        playerManager?.release()
        playerManager = null
        super.onDestroyView()
    }
}

/** The timed exercise's seconds: the countdown takes them. */
class TimerProgressCallback(private val fragment: TimerExerciseFragment) : Observer<Int> {
    override fun onChanged(value: Int) = fragment.timer.setDuration(value)
}

/** The countdown has ended: the next step comes. */
class TimerStateCallback(private val fragment: TimerExerciseFragment) : (Boolean) -> Unit {
    override fun invoke(finished: Boolean) {
        fragment.viewModel.releaseClockSound()
        fragment.viewModel.next()
    }
}

/** The countdown went back to its start: the screen shows start again. */
class TimerEventCallback(private val fragment: TimerExerciseFragment) : (Int) -> Unit {
    override fun invoke(seconds: Int) = fragment.resetTimerState()
}
