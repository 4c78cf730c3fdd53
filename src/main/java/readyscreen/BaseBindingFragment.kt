package readyscreen

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import exercisebase.BaseExerciseFragment
import fragmentutils.showSoundSheet
import workout.GetReadyContract

/**
 * Base of the older get-ready screen: its sounds run while it shows ([isPlaying]) and stop while it is left or the
 * sound sheet is open; its [getReadyListener] plays, stops and releases them.
 */
abstract class BaseBindingFragment<B : ViewBinding>(@LayoutRes layoutId: Int) : BaseExerciseFragment<B>(layoutId) {
    var getReadyListener: GetReadyContract.Listener? = null
    var isPlaying = false

    /** The screen's sounds play again. */
    open fun restorePlayback() {
        isPlaying = true
        getReadyListener?.onStartPlayers()
    }

    fun stopGetReady() {
        isPlaying = false
        getReadyListener?.onStopPlayers()
    }

    fun pausePlayers() {
        viewModel.mediaPlayers.pause("getReadyMediaPlayer")
        viewModel.mediaPlayers.pause("countDownMediaPlayer")
    }

    /** Opens the sound sheet; the screen goes on when it closes. */
    fun showSoundHandler() = showSoundSheet(this) { restorePlayback() }

    override fun onResume() {
        super.onResume()
        restorePlayback()
    }

    override fun onPause() {
        super.onPause()
        stopGetReady()
    }

    override fun onDestroyView() {
        getReadyListener?.onReleasePlayers()
        getReadyListener = null
        super.onDestroyView()
    }
}
