package player

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.f_2
import androidx.media3.common.k_2
import androidx.media3.common.m_2
import androidx.media3.common.o_2
import androidx.media3.common.p_2
import androidx.media3.common.w_2
import androidx.media3.common.x_2
import androidx.media3.common.y_2
import androidx.media3.exoplayer.ExoPlaybackException
import g5.l_2

class PlayerState(private val player: l_2) {

    val url = mutableStateOf<String?>(null)

    val playingState = mutableStateOf(false)
    val playbackState = mutableIntStateOf(1)

    val error = mutableStateOf<ExoPlaybackException?>(null)

    fun setUrl(url: String) {
        this.url.value = url
        val mediaItem =k_2.b(url)
        player.I(mediaItem)
        player.i() // prepare the new media item
    }

    fun play() {
        // 3 is the ready state; prepare first when not ready
        if(player.J() != 3) player.i()
        player.k()
    }

    fun isPlaying() = playingState.value

    fun pause() {
        player.d()
    }

    fun togglePlayPause() {
        if (player.M()) pause() else play()
    }

    init {
        player.W(object : p_2.c_2 {
            override fun K(state: Int) {
                playbackState.intValue = state
            }

            override fun f0(mediaItem: k_2?, reason: Int) {
                val uri = mediaItem?.y?.x?.toString()
                uri?.let {
                    this@PlayerState.url.value = it
                }
            }

            override fun q0(isPlaying: Boolean) {
                this@PlayerState.playingState.value = isPlaying
            }

            override fun V(error: ExoPlaybackException) {
                // Store the full error object
                this@PlayerState.error.value = error
            }

            override fun A(cues: y4.b_2) {

            }

            override fun B(reason: Int) {

            }

            override fun E(
                reason: Int,
                oldPosition: p_2.d_2,
                newPosition: p_2.d_2
            ) {
            }

            override fun F(events: p_2.b_2) {
            }

            override fun G(isLoading: Boolean) {
            }

            override fun H(error: ExoPlaybackException) {
            }

            override fun I(reason: Int, playWhenReady: Boolean) {
            }

            override fun J(volume: Float) {
            }

            override fun L(audioAttributes: androidx.media3.common.b_2) {
            }

            override fun S(shuffleModeEnabled: Boolean) {
            }

            override fun T(playbackParameters: o_2) {
            }

            override fun W(state: Int) {
            }

            override fun X(mediaMetadata: androidx.media3.common.l_2) {
            }

            override fun Z(trackSelectionParameters: w_2) {
            }

            override fun a0(repeatMode: Int) {
            }

            override fun c(videoSize: y_2) {
            }

            override fun c0(playerError: x_2) {
            }

            override fun d0(cues: MutableList<*>) {

            }

            override fun e0(deviceInfo: f_2) {
            }

            override fun g0(reason: Int, isPlaying: Boolean) {
            }

            override fun l0(width: Int, height: Int) {
            }

            override fun m0(events: p_2.a_2) {
            }

            override fun p() {
            }

            override fun q(metadata: m_2) {
            }

            override fun r() {
            }

            override fun s(loading: Boolean) {
            }

            override fun v() {
            }
        })
    }


}
