/*
 * Runs the "get ready" countdown shown before an exercise and drives its sounds. The view setup
 * gives the binding the view model and an injected timer, sets the countdown, and observes the
 * finish state plus the timer's tick and state events. The listener callbacks start, stop, detach
 * and release media players, which the view model's controller looks up by string key. The skip,
 * retry and sound-menu actions feed back into the timer or the view model.
 */
package com.calnotro.ir.exercise.presentations.getready

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.calnotro.ir.R
import com.calnotro.ir.exercise.databinding.FragmentGetReadyBinding
import com.calnotro.ir.exercise.presentations.sound.SoundHandlerBottomSheet
import com.calnotro.ir.model.Exercise
import countdown.GetReadyTimer
import dagger.hilt.android.AndroidEntryPoint
import events.EventObserver
import fragmentutils.bindButton
import fragmentutils.observeAll
import fragmentutils.observeEvents
import fragmentutils.viewBinding
import javax.inject.Inject
import readyscreen.BaseBindingFragment
import readyscreen.GetReadyObserver
import readyscreen.TimerFinishedObserver
import readyscreen.TimerTickObserver
import workout.GetReadyContract

@AndroidEntryPoint
class GetReadyFragment : BaseBindingFragment<FragmentGetReadyBinding>(R.layout.fragment_get_ready),
    GetReadyContract.Listener,
    View.OnClickListener,
    Toolbar.OnMenuItemClickListener {

    /**
     * On view destruction the player is removed from the description view, so it no longer points
     * at a destroyed view.
     */
    override val binding by viewBinding(
        viewBindingFactory = FragmentGetReadyBinding::bind,
        onViewDestroyed = {
            descriptionPlayerView.player = null
        }
    )

    private var isPendingStart = false
    private var wasStopped = false

    @Inject
    lateinit var timer: GetReadyTimer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAll()
        observeEvents()

        binding.apply {
            mtFragmentGetReady.apply {
                setupToolbar(this, this@GetReadyFragment)
            }

            viewModel = this@GetReadyFragment.viewModel
            timer = this@GetReadyFragment.timer
            // Assigning this fragment as getReadyListener routes the listener callbacks below,
            // such as onStartPlayers, back into this class.
            this@GetReadyFragment.getReadyListener = this@GetReadyFragment

            // Countdown length in seconds before the exercise starts.
            this@GetReadyFragment.timer.apply {
                setCountdown(10)
            }
            this@GetReadyFragment.viewModel.countDownState
                .finished
                .observe(viewLifecycleOwner, GetReadyObserver(this@GetReadyFragment))

            this@GetReadyFragment.timer.ticks().observe(
                viewLifecycleOwner,
                EventObserver(TimerTickObserver(this@GetReadyFragment))
            )

            this@GetReadyFragment.timer.state().observe(
                viewLifecycleOwner,
                EventObserver(TimerFinishedObserver(this@GetReadyFragment))
            )

            bindButton(btnSkipFragmentGetReady)

            bindButton(descriptionPlayerView.vRetry)
        }
    }

    /**
     * The order matters: the get-ready sound starts first, then the clock sound is released, and
     * only then does the countdown sound start.
     */
    override fun onStartPlayers() {
        viewModel.mediaPlayers.controller.start("getReadyMediaPlayer")
        viewModel.releaseClockSound()
        viewModel.mediaPlayers.controller.start("countDownMediaPlayer")
    }

    override fun onStopPlayers() {
        pausePlayers()
        viewModel.stopExercise()
    }

    /**
     * The passed exercise isn't read here. Finishing replays the animation and then stops the
     * exercise.
     */
    override fun onGetReadyFinished(exercise: Exercise) {
        viewModel.playAnimation()
        viewModel.stopExercise()
    }

    /**
     * After the base class restores playback, the timer follows isPlaying. It resumes when media
     * is playing and pauses otherwise, which keeps the countdown in step with the audio.
     */
    override fun restorePlayback() {
        super.restorePlayback()
        if (isPlaying) timer.resume() else timer.pause()
    }

    /**
     * Release covers all three keys, including the clock player, even though starting only goes
     * through the get-ready and countdown keys.
     */
    override fun onReleasePlayers() {
        viewModel.mediaPlayers.release("getReadyMediaPlayer")
        viewModel.mediaPlayers.release("clockMediaPlayer")
        viewModel.mediaPlayers.release("countDownMediaPlayer")
    }

    /**
     * The clock player is locked through the view model rather than detached by key like the other
     * two.
     */
    override fun onDetachPlayers() {
        viewModel.mediaPlayers.controller.detach("getReadyMediaPlayer")
        viewModel.lockClockPlayer()
        viewModel.mediaPlayers.controller.detach("countDownMediaPlayer")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_skip_fragmentGetReady -> timer.start()
            R.id.iv_retry_layoutExoPlayer -> viewModel.playAnimation()
        }
    }

    /**
     * The method returns true only for the sound item while the sheet isn't already open. A repeat
     * tap while it shows returns false and leaves the timer alone.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.sound && !SoundHandlerBottomSheet.isShowing) {
            timer.pause()
            stopGetReady()
            showSoundHandler()
            return true
        }
        return false
    }

}
