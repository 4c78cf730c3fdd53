/*
 * Shows the well-done summary after an exercise. On creation it logs an analytics event when the
 * current advice phase is the last one. On view creation it wires navigation and the done button,
 * stops and discards the playlist player, and plays a random praise clip. The clip plays under the
 * key "wellDownMediaPlayer", which the release, resume and stop overrides also use.
 */
package com.calnotro.ir.exercise.presentations.done

import advice.AdviceType
import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.R
import com.calnotro.ir.exercise.databinding.FragmentExerciseDoneBinding
import com.calnotro.ir.model.Exercise
import event.EventObserver
import helpers.ClickUtils
import helpers.FragmentUtils
import media.MediaUtils
import summary.BaseSummaryFragment

class ExerciseDoneFragment : BaseSummaryFragment<FragmentExerciseDoneBinding>(R.layout.fragment_exercise_done) {

    override val binding by FragmentUtils.viewBinding(
        this,
        { FragmentExerciseDoneBinding.bind(it) },
        null
    )

    /**
     * The callback is enabled from creation, so back presses come here: they reset the player and
     * update the specialized flag instead of taking the default back action.
     */
    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.resetPlayer()
                viewModel.updateSpecializedFlag()
            }
        }

    override fun setupExercise(exercise: Exercise) {
        // Nothing.
    }

    override fun releaseMedia() {
        viewModel.releaseMediaMediaPlayer("wellDownMediaPlayer")
    }

    override fun resumeMedia() {
        viewModel.runPausedMediaPlayer("wellDownMediaPlayer")
    }

    override fun stopMedia() {
        viewModel.stopMediaPlayer("wellDownMediaPlayer")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // getAdvice is called only when a phase is already set. The value is then read again
            // for the checks below.
            if (advicePhase.value != null) getAdvice()
            val adviceValue = advicePhase.value
            // Events are logged only for the last phase. A specialized advice logs its advice id
            // and then calls moveSpecializedForm. Any other advice type logs both the advice id
            // and the phase id.
            if (adviceValue?.isLastPhase == true) {
                if (adviceValue.adviceType == AdviceType.SPECIALIZED) {
                    advicePhase.value?.let {
                        analyticsManager.logEvent(
                            AnalyticsEvent.SpecializedAdviceDone(
                                it.adviceId
                            )
                        )
                    }
                    moveSpecializedForm(adviceValue)
                } else {
                    advicePhase.value?.let {
                        analyticsManager.logEvent(
                            AnalyticsEvent.AdviceDone(
                                it.adviceId,
                                it.phaseId
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentUtils.run {
            setupCommon(this@ExerciseDoneFragment)
            setupDoneScreen(this@ExerciseDoneFragment)
        }
        binding.setViewModel(viewModel)
        // Each navigation event from the view model is passed to the nav controller as the
        // destination to open.
        viewModel.navigateToNextDestination.observe(
            viewLifecycleOwner,
            EventObserver { destination ->
                findNavController().navigate(destination)
            }
        )
        // Any change of advicePhase re-evaluates every binding expression, so the summary texts
        // follow the current phase.
        viewModel.advicePhase.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }
        // The done button releases the player before moving on to the next protocol.
        ClickUtils.setClickListener(View.OnClickListener {
            viewModel.runPlayerRelease()
            viewModel.gotoNextProtocol()
        }, binding.btnDoneFragmentExerciseDone)

        // Stop the playlist sound before the well-done sound starts
        viewModel.mediaPlayerManager.mediaPlayers.run {
            players["play_list_media_player"]?.stop()
            // Releasing the player and removing its entry means a later lookup under
            // "play_list_media_player" finds no player.
            releasePlayer("play_list_media_player")
            players.remove("play_list_media_player")
        }
        viewModel.mediaPlayerManager.run {
            // One of four clips is picked at random. The male set is used when
            // voiceSettings.isMale() is true, and the female set otherwise.
            play(
                MediaUtils.pickRandom(
                    if (voiceSettings.isMale())
                        listOf(
                            R.raw.male_well_done,
                            R.raw.male_good_job,
                            R.raw.male_excellent_you_are_great,
                            R.raw.male_nice_job
                        )
                    else
                        listOf(
                            R.raw.female_well_done,
                            R.raw.female_good_job,
                            R.raw.female_excellent_you_are_great,
                            R.raw.female_nice_job
                        )
                ),
                "wellDownMediaPlayer"
            )
        }
    }
}
