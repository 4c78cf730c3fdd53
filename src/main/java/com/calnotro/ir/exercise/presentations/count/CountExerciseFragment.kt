/*
 * Runs one count-based exercise screen. It binds the view model to the layout and renders the
 * exercise each time the view model's exercise value emits. Toolbar and button clicks are routed
 * to the view model. The release, resume and stop media overrides all act on the player keyed
 * "startMediaPlayer". Each setup ends by starting the animation and then calling stopExercise.
 */
package com.calnotro.ir.exercise.presentations.count

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.calnotro.ir.R
import com.calnotro.ir.exercise.databinding.FragmentCountExerciseBinding
import com.calnotro.ir.exercise.presentations.sound.SoundHandlerBottomSheet
import com.calnotro.ir.model.Exercise
import exercisebase.BaseExerciseFragment
import helpers.ClickUtils
import helpers.FragmentUtils
import playback.BasePlaybackFragment

/**
 * Shows an exercise that is performed by count, with its video and repetition count.
 * */
class CountExerciseFragment : BasePlaybackFragment<FragmentCountExerciseBinding>(R.layout.fragment_count_exercise),
    Toolbar.OnMenuItemClickListener,
    BaseExerciseFragment.ExerciseCallback, View.OnClickListener {

    /**
     * When the binding is destroyed, the player is detached from the ExoPlayer view so the view no
     * longer holds it.
     */
    override val binding by FragmentUtils.viewBinding(
        this,
        { FragmentCountExerciseBinding.bind(it) },
        onDestroy = { it.exoPlayerFragmentCountExercise.player = null }
    )

    private var sideExerciseEnabled = false

    override fun setupExercise(exercise: Exercise) {
        val time = exercise.timeOrCount
        binding.tvCountFragmentCountExercise.text = time.toString()
        // A both-sided exercise shows a second label with half of timeOrCount per side, so a count
        // of 10 shows 5 for each side. A one-sided exercise leaves these labels untouched, so
        // their visibility comes from the layout or an earlier call.
        if (exercise.isBothSided) {
            val seconds = exercise.timeOrCount
            binding.tvBothSideTitleFragmentCountExercise.visibility = View.VISIBLE
            binding.tvBothSideCountFragmentCountExercise.apply {
                visibility = View.VISIBLE
                text = getString(R.string.each_side_format, seconds / 2)
            }
        }
        // Every setup, including each new emission of the exercise value, plays the animation and
        // then calls stopExercise.
        viewModel.playAnimation()
        viewModel.stopExercise()
    }

    override fun releaseMedia() {
        viewModel.releaseMediaMediaPlayer("startMediaPlayer")
    }

    override fun resumeMedia() {
        viewModel.runPausedMediaPlayer("startMediaPlayer")
    }

    override fun stopMedia() {
        viewModel.stopMediaPlayer("startMediaPlayer")
    }

    /**
     * Restart and reload run the same steps: resetExercise through exerciseReload, then
     * stopExercise.
     */
    override fun restartExercise() {
        exerciseReload()
        viewModel.stopExercise()
    }

    override fun reloadExercise() {
        exerciseReload()
        viewModel.stopExercise()
    }

    private fun exerciseReload() {
        resetExercise()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Only the sound item is handled, and only while the sound sheet is not already showing,
        // so a second tap while it is open falls through to false. Handling toggles playback,
        // pauses the exercise, opens the sheet and returns true to consume the click.
        if (item?.itemId == R.id.sound && !SoundHandlerBottomSheet.isShowing) {
            viewModel.exerciseController.playbackController.toggle()
            pauseExercise()
            showSoundHandler()
            return true
        }
        return false
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_backward_fragmentCountExercise -> {
                viewModel.tabState?.apply {
                    // Going back is ignored at position 0, where there is no earlier step.
                    if (position > 0)
                        navigator?.previous()
                }
            }

            R.id.ll_forward_fragmentCountExercise,
            R.id.btn_finish_fragmentCountExercise -> {
                // Forward and finish share one action: the pending callback is cancelled and the next step shown.
                viewModel.cancelPendingCallback()
                viewModel.next()
            }
            // The retry control inside the player layout only replays the animation.
            R.id.iv_retry_layoutExoPlayer -> {
                viewModel.playAnimation()

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentUtils.run {
            setupCommon(this@CountExerciseFragment)
            setupExerciseScreen(this@CountExerciseFragment)
        }
        // The callback and the view model binding are set before the exercise observer is
        // registered, so setupExercise runs with both in place.
        exerciseCallback = this
        binding.setViewModel(viewModel)
        setupToolbar(binding.mtFragmentCountExercise, this)
        viewModel.exerciseController.exercise.observe(viewLifecycleOwner) {
            setupExercise(it)
        }
        binding.apply {
            ClickUtils.setClickListener(this@CountExerciseFragment, llBackwardFragmentCountExercise)
            ClickUtils.setClickListener(this@CountExerciseFragment, llForwardFragmentCountExercise)
            ClickUtils.setClickListener(this@CountExerciseFragment, btnFinishFragmentCountExercise)
            ClickUtils.setClickListener(this@CountExerciseFragment, exoPlayerFragmentCountExercise.vRetry)
        }
    }

    override fun onExerciseResumed() {
        super.onExerciseResumed()
        // On resume, a pending restart resets the player; otherwise the playback controller is
        // toggled.
        if (shouldRestart)
            viewModel.resetPlayer()
        else
            viewModel.exerciseController.playbackController.toggle()
    }
}
