package re

import androidx.media3.common.Player
import com.calnotro.ir.model.Exercise

/**
 * Tells a screen of the older player what the exercise's video does: ready (with the exercise on screen), idle,
 * ended, paused, playing again, shown or hidden, and released.
 */
class ExoPlayerManager(
    private val player: Player,
    private val listener: ExoPlaybackListener,
    private val exercise: () -> Exercise?,
) : Player.Listener {
    interface ExoPlaybackListener {
        fun onExoReady(exercise: Exercise)
        fun onExoIdle()
        fun onExoPause()
        fun onExoEnded()
        fun onExoRelease()
        fun onExoResume()
        fun onExoVisibilityChanged()
    }

    init {
        player.addListener(this)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> exercise()?.let(listener::onExoReady)
            Player.STATE_IDLE -> listener.onExoIdle()
            Player.STATE_ENDED -> listener.onExoEnded()
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) =
        if (playWhenReady) listener.onExoResume() else listener.onExoPause()

    /** The screen leaves the video. */
    fun release() {
        player.removeListener(this)
        listener.onExoRelease()
    }
}
