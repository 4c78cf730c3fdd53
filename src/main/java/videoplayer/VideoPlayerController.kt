package videoplayer

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener

/**
 * The older player's exercise video: loads an animation into [player] and plays it, and keeps whether it plays.
 * It listens to the player from its creation; the ViewModel removes it when it is cleared.
 */
class VideoPlayerController(val player: ExoPlayer) : Player.Listener, AnalyticsListener {
    val currentUri = MutableLiveData<Uri?>()
    var isPlaying = false

    init {
        player.addListener(this)
        player.addAnalyticsListener(this)
    }

    fun loadVideo(uri: Uri) {
        currentUri.value = uri
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        player.playWhenReady = true
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    /** A video that fails to load stops playing (the screen shows its retry). */
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        isPlaying = false
    }
}
