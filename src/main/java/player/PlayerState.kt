/*
 * Wraps an ExoPlayer and mirrors its playing flag, playback state, current URI and last error into
 * Compose state that a UI can read. The listener is attached when the object is built and detached
 * when Compose forgets or abandons it, so these callbacks only run if the object is created inside
 * remember. Commands such as setUrl and play go straight to the player. The state fields change
 * only through the listener, except url, which setUrl also writes at once.
 */
package player

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer

class PlayerState(val player: ExoPlayer) : RememberObserver {

    val url = mutableStateOf<String?>(null)

    val playingState = mutableStateOf(false)
    /**
     * Holds a raw Player.STATE_* value and is updated only by onPlaybackStateChanged.
     */
    val playbackState = mutableIntStateOf(1)

    val error = mutableStateOf<ExoPlaybackException?>(null)

    fun setUrl(url: String) {
        this.url.value = url
        val mediaItem =MediaItem.fromUri(url)
        player.setMediaItem(mediaItem)
        player.prepare() // prepare the new media item
    }

    fun play() {
        // 3 is the ready state; prepare first when not ready
        if(player.playbackState != Player.STATE_READY) player.prepare()
        player.play()
    }

    /**
     * Reads the mirrored flag, which lags the player until onIsPlayingChanged fires;
     * togglePlayPause asks the player directly instead.
     */
    fun isPlaying() = playingState.value

    fun pause() {
        player.pause()
    }

    fun togglePlayPause() {
        if (player.isPlaying) pause() else play()
    }

    private val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                playbackState.intValue = state
                // playing again, after a retry or with the next media, ends the last error
                if (state == Player.STATE_READY) error.value = null
            }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                val uri = mediaItem?.localConfiguration?.uri?.toString()
                uri?.let {
                    this@PlayerState.url.value = it
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                this@PlayerState.playingState.value = isPlaying
            }

            override fun onPlayerError(error: PlaybackException) {
                // Store the full error object
                this@PlayerState.error.value = error as? ExoPlaybackException
            }
    }

    init {
        player.addListener(listener)
    }

    override fun onRemembered() {}

    override fun onForgotten() {
        player.removeListener(listener)
    }

    override fun onAbandoned() {
        player.removeListener(listener)
    }


}
