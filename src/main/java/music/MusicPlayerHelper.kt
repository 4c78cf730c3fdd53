package music

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes
import app.sound.SoundPaths

/**
 * The older player's sounds: each name (e.g. "clockMediaPlayer") has at most one MediaPlayer, which plays a raw
 * clip, or a sequence of clips one after another.
 */
class MusicPlayerHelper(val context: Context) {
    val mediaPlayers = MediaPlayers()
    val voiceSettings = VoiceSettings()

    fun play(@RawRes clip: Int, name: String) = play(SoundSequences.build(listOf(clip)), name)

    fun play(sequence: SoundSequence, name: String) {
        mediaPlayers.release(name)
        val clip = sequence.clips.firstOrNull() ?: return
        val player = MediaPlayer.create(context, clip) ?: return
        mediaPlayers.players[name] = player
        player.setOnCompletionListener { play(SoundSequence(sequence.clips.drop(1)), name) }
        player.start()
    }
}

/** The named players. */
class MediaPlayers {
    val players = mutableMapOf<String, MediaPlayer>()

    fun stop(name: String) {
        players[name]?.let { if (it.isPlaying) it.stop() }
    }

    fun release(name: String) {
        players.remove(name)?.release()
    }

    /** The older done screen's name for [release]. */
    fun releasePlayer(name: String) = release(name)

    fun pause(name: String) {
        players[name]?.let { if (it.isPlaying) it.pause() }
    }

    /** Plays a paused sound on (the get-ready screen's "start"). */
    fun resume(name: String) {
        players[name]?.start()
    }

    fun start(name: String) = resume(name)

    /** The get-ready screen leaves its sounds: they go as on [release]. */
    fun detach(name: String) = release(name)
}

/** The helper voice: male or female, picked for each sound as the Compose player picks it. */
class VoiceSettings {
    fun isMale() = SoundPaths.genders.random() == "male"

    /** The rest screen's name for [isMale]. */
    fun isMaleMode() = isMale()
}
