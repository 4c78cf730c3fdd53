/*
 * Runs the rest period between exercises on top of the shared exercise view model. When the view
 * is created it sets the view model's current exercise to the entry after the current index, binds
 * the injected timer and the view model into the layout, and prepares one randomly picked spoken
 * rest clip that matches the voice setting. Timer ticks, timer progress and current-exercise
 * changes reach this fragment through observers built around it and tied to the view lifecycle.
 * onExerciseLoaded sizes and starts the timer from the exercise's rest time, and onFinish releases
 * the clip and moves the view model on. The play/pause, replay and pause/resume hooks keep the
 * timer and the named sound players in step.
 */
package com.calnotro.ir.exercise.presentations.rest

import android.os.Bundle
import android.view.View
import com.calnotro.ir.R
import com.calnotro.ir.exercise.databinding.FragmentRestBinding
import com.calnotro.ir.model.Exercise
import countdown.RestTimer
import event.Event
import event.EventObserver
import media.pickRandom
import rest.RestBaseFragment
import rest.RestFragmentExtraObserver
import rest.RestFragmentFinishObserver
import rest.RestFragmentTimerObserver
import utils.hideNavigationBar
import utils.keepScreenOn
import utils.setClickListener
import utils.viewBinding
import javax.inject.Inject

class RestFragment : RestBaseFragment<FragmentRestBinding>(R.layout.fragment_rest), View.OnClickListener {
    @Inject
    lateinit var timer: RestTimer
    /**
     * Starts at 20 and is replaced by the loaded exercise's rest time, so the add-extra button
     * adds one more full rest, or 20 seconds if nothing has loaded yet.
     */
    private var extraSeconds = 20
    override val binding: FragmentRestBinding by viewBinding(FragmentRestBinding::bind,
            onDestroyView = { binding -> binding.playerLayout.playerView.player = null })

    override fun onClick(view: View?) {
        val binding = this.binding
        when (view?.id) {
            R.id.btn_forward_fragmentRest -> timer.skip()

            R.id.btn_addExtra_fragmentRest -> {
                // The view model's exercise is stopped before the timer is lengthened.
                viewModel.stopExercise()
                timer.addExtra(extraSeconds)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideNavigationBar()
        keepScreenOn()
        // Show the exercise that comes after this rest.
        val model = viewModel
        // If the list has not loaded, nothing is set. At current index 2 this shows entry 3, the
        // exercise that follows the rest.
        model.exercises.value?.let {
            // Wrapped in Event so that the EventObserver below handles it only once.
            model.currentExercise.value = Event(it[model.currentIndex() + 1])
        }
        binding.run {
            viewModel = this@RestFragment.viewModel
            timer = this@RestFragment.timer
        }
        binding.run {
            setClickListener(this@RestFragment, btnForwardFragmentRest)
            setClickListener(this@RestFragment, btnAddExtraFragmentRest)
        }

        // All three observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed.
        timer.tick.observe(viewLifecycleOwner, EventObserver(RestFragmentTimerObserver(this)))
        timer.currentProgress.observe(viewLifecycleOwner, EventObserver(RestFragmentFinishObserver(this)))
        viewModel.currentExercise.observe(viewLifecycleOwner, EventObserver(RestFragmentExtraObserver(this)))

        viewModel.mediaPlayers.apply {
            // One of three male or four female clips is registered as "takeRestMediaPlayer", the
            // key that onFinish, pausePlayers and resumePlayers use.
            prepareSingleSound(pickRandom(
                if (settings.isMaleMode()) {
                    listOf(R.raw.male_now_you_can_take_rest,
                            R.raw.male_take_rest,
                            R.raw.male_rest_time)
                } else {
                    listOf(R.raw.female_now_you_can_take_rest,
                            R.raw.female_take_rest,
                            R.raw.female_rest_time,
                            R.raw.female_take_break)
                }
            ), "takeRestMediaPlayer")
        }
    }

    /**
     * For a restTime of 30, the timer runs for 30 and a later add-extra press adds another 30.
     */
    override fun onExerciseLoaded(exercise: Exercise) {
        val restTime = exercise.restTime
        timer.setDuration(restTime)
        extraSeconds = restTime
        timer.start()
    }

    override fun onPlayPauseClicked() {
        super.onPlayPauseClicked()
        // By this point super has already flipped isPlaying, so false means the user has just
        // paused.
        if (!isPlaying) {
            timer.pause()
            viewModel.clockSound.player.pause()
        } else {
            timer.resume()
            viewModel.resumeExercise()
        }
    }

    override fun onFinish() {
        // The rest clip is released before next() moves on to the following step.
        viewModel.mediaPlayers.players.release("takeRestMediaPlayer")
        viewModel.next()
    }

    override fun onReplay() {
        updateControls()
        updateControls()
        // Restarts the timer from its set duration, then lets the view model replay.
        timer.start()
        viewModel.replay()
    }

    override fun pausePlayers() {
        // Both sounds are addressed by the names they were registered under.
        viewModel.mediaPlayers.pause("takeRestMediaPlayer")
        viewModel.mediaPlayers.pause("clockMediaPlayer")
    }

    override fun resumePlayers() {
        viewModel.mediaPlayers.players.resume("takeRestMediaPlayer")
        viewModel.mediaPlayers.players.resume("clockMediaPlayer")
        // Unlike the player resumes, this also resumes the view model's exercise.
        viewModel.resumeExercise()
    }
}
