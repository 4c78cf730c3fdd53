/*
 * Runs a timed exercise by combining an injected countdown timer, a video player view and the
 * shared exercise ViewModel, all wired into the binding in onViewCreated. The counter, timer state
 * and timer events are observed through callback wrappers tied to the view lifecycle. The play
 * button chooses between starting the timer and stopping the exercise based on isStartState.
 * Player callbacks handle the rest: readiness sets the timer duration, pause and resume are
 * forwarded to the sound player and the ViewModel, idle and ended reset state unless the timer was
 * started, and release stops two named sound players.
 */
package com.calnotro.ir.exercise.presentations.timer

import af.BaseBindingFragment
import af.TimerEventCallback
import af.TimerProgressCallback
import af.TimerStateCallback
import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.calnotro.ir.R
import com.calnotro.ir.exercise.presentations.sound.SoundHandlerBottomSheet
import com.calnotro.ir.model.Exercise
import dagger.hilt.android.AndroidEntryPoint
import gc.EventObserver
import gf.CountdownTimer
import javax.inject.Inject
import kd.bindClick
import kd.setupSystemBars
import kd.setupWindowFlags
import kd.viewBinding
import pe.FragmentTimerExerciseBinding
import re.ExoPlayerManager

@AndroidEntryPoint
class TimerExerciseFragment :
    BaseBindingFragment<FragmentTimerExerciseBinding>(R.layout.fragment_timer_exercise),
    View.OnClickListener, ExoPlayerManager.ExoPlaybackListener,
    androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {

    @Inject
    lateinit var timer: CountdownTimer
    private var isRetrying: Boolean = false
    private var isForwardDirection: Boolean = true
    /**
     * Set true on start and false on stop; onExoIdle and onExoEnded check it, so they do not reset
     * an exercise the user started.
     */
    private var isTimerStarted: Boolean = false
    private var isStartState: Boolean = true


    override val binding by viewBinding(FragmentTimerExerciseBinding::bind) {
        exoPlayerView.player = null
    }


    override fun onClick(view: View?) {
        binding.apply {
            when (view?.id) {
                // The toolbar play button and the play icon inside the player view share one
                // handler.
                R.id.btn_play_fragmentTimer, R.id.iv_play -> {
                    when {
                        // Players are stopped before the timer starts, so playback and the
                        // countdown are not both running.
                        isStartState -> {
                            isTimerStarted = true
                            animateLabel(requireContext().getString(R.string.label_start))
                            stopPlayers()
                            this@TimerExerciseFragment.timer.start()
                        }

                        else -> {
                            isTimerStarted = false
                            animateLabel(requireContext().getString(R.string.label_stop))
                            resetTimerState()
                            this@TimerExerciseFragment.viewModel.stopExercise()
                        }
                    }
                }

                R.id.ll_forward_fragmentTimer -> {
                    // Both direction buttons call reverse(); only the recorded isForwardDirection
                    // flag differs.
                    isForwardDirection = true
                    this@TimerExerciseFragment.timer.reverse()
                }

                R.id.ll_backward_fragmentTimer -> {
                    isForwardDirection = false
                    this@TimerExerciseFragment.timer.reverse()
                }

                R.id.iv_retry_layoutExoPlayer -> {
                    this@TimerExerciseFragment.viewModel.playAnimation()
                }
            }
        }
    }

    private fun animateLabel(defaultText: String) {
        binding.btnPlayFragmentTimer.animate()
        // Fades textColor from white to transparent over 200ms, then reverses back over another
        // 200ms, because repeatCount 1 with REVERSE adds one reversed pass. The repeat callback
        // therefore fires at the 200ms midpoint.
        ObjectAnimator.ofInt(
            binding.btnPlayFragmentTimer,
            "textColor",
            ContextCompat.getColor(requireContext(), R.color.white),
            ContextCompat.getColor(requireContext(), R.color.transparent)
        ).apply {
            duration = 200
            setEvaluator(ArgbEvaluator())
            repeatCount = 1
            repeatMode = ObjectAnimator.REVERSE
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                // The label is swapped while the text is faded out
                override fun onAnimationRepeat(animator: Animator) {
                    binding.btnPlayFragmentTimer.text = defaultText
                }
            })
        }.start()
    }

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        return when {
            // The companion flag stops a second sheet from opening while one is visible. Players
            // are stopped and the timer is started before the sheet is shown.
            menuItem?.itemId == R.id.sound && !SoundHandlerBottomSheet.isShowing -> {
                stopPlayers()
                timer.start()
                showSoundSheet()
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindowFlags()
        setupSystemBars()
        binding.apply {
            initToolbar(mtFragmentTimer, this@TimerExerciseFragment)
            viewModel = this@TimerExerciseFragment.viewModel
            timer = this@TimerExerciseFragment.timer
            playbackListener = this@TimerExerciseFragment
            // All three observers use viewLifecycleOwner, so they detach when the view is
            // destroyed rather than the fragment.
            this@TimerExerciseFragment.viewModel.timerState.counter
                .observe(viewLifecycleOwner, TimerProgressCallback(this@TimerExerciseFragment))
            this@TimerExerciseFragment.timer.state()
                .observe(viewLifecycleOwner, EventObserver(TimerStateCallback(this@TimerExerciseFragment)))
            this@TimerExerciseFragment.timer.events()
                .observe(viewLifecycleOwner, EventObserver(TimerEventCallback(this@TimerExerciseFragment)))
            bindClick(this@TimerExerciseFragment, btnPlayFragmentTimer)
            bindClick(this@TimerExerciseFragment, llForwardFragmentTimer)
            bindClick(this@TimerExerciseFragment, llBackwardFragmentTimer)
            exoPlayerView.apply {
                bindClick(this@TimerExerciseFragment, vRetry)
                bindClick(this@TimerExerciseFragment, ivPlay)
            }
        }
    }

    override fun onExoReady(exercise: Exercise) {
        // The exercise's timeOrCount becomes the countdown length before the animation plays. The
        // exercise is then stopped.
        timer.setDuration(exercise.timeOrCount)
        viewModel.playAnimation()
        viewModel.stopExercise()
    }

    override fun onExoVisibilityChanged() {
        super.onExoVisibilityChanged()
        when {
            // isPaused comes from the base class; the timer follows it, starting when not paused
            // and pausing otherwise.
            !isPaused -> {
                timer.start()
            }

            else -> {
                timer.pause()
            }
        }
    }

    override fun onExoIdle() {
        // Same guard as onExoEnded: state is reset only when the user has not started the timer.
        if (!isTimerStarted) {
            resetTimerState()
            viewModel.stopExercise()
        }
    }

    override fun onExoPause() {
        // The "startMediaPlayer" key selects which sound player to pause; onExoResume resumes the
        // same key.
        viewModel.soundController.player.pause("startMediaPlayer")
        viewModel.pauseExercise()
    }

    override fun onExoEnded() {
        if (!isTimerStarted) {
            resetTimerState()
            viewModel.stopExercise()
        }
    }

    override fun onExoRelease() {
        // Release stops both named players, the start sound and the clock sound.
        viewModel.soundController.stop("startMediaPlayer")
        viewModel.soundController.stop("clockMediaPlayer")
    }

    override fun onExoResume() {
        viewModel.soundController.player.resume("startMediaPlayer")
        viewModel.resumeExercise()
    }
}
