package music

import android.media.MediaPlayer
import androidx.annotation.RawRes
import cg.MusicItem

/** The older Fragment screens' named sounds (get ready, rest): the helper's players and voice under their names. */
class ScreenSounds(private val helper: MusicPlayerHelper) {
    val players get() = helper.mediaPlayers
    val settings get() = helper.voiceSettings
    val controller get() = helper.mediaPlayers

    /** Plays one of the screen's voice clips under [name]. */
    fun prepareSingleSound(@RawRes clip: Int, name: String) = helper.play(clip, name)

    fun pause(name: String) = players.pause(name)

    fun release(name: String) = players.release(name)
}

/** The clock's tick (played by the ViewModel as "clockMediaPlayer"). */
class ClockSound(players: MediaPlayers) {
    val player = NamedSound(players, "clockMediaPlayer")
}

class NamedSound(private val players: MediaPlayers, private val name: String) {
    fun pause() = players.pause(name)
}

/**
 * The background music of the sound sheet: the tracks bundled in assets/music, one at a time on
 * "play_list_media_player" (the done screen stops it), while the music switch is on ([enabled]).
 */
class SoundController(private val helper: MusicPlayerHelper) {
    var enabled = true
    val player = MusicListPlayer(helper)

    /** The sheet's track: the one given, else the first of the list. */
    fun resolveMusic(trackId: String?) = MusicItem(trackId ?: player.playList.firstOrNull())

    fun stop(name: String) = helper.mediaPlayers.stop(name)
}

class MusicListPlayer(private val helper: MusicPlayerHelper) {
    val playList: List<String> by lazy { helper.context.assets.list("music").orEmpty().map { "music/$it" } }

    fun play(trackId: String) {
        helper.mediaPlayers.release(PLAYLIST)
        val player = MediaPlayer()
        helper.context.assets.openFd(trackId).use { player.setDataSource(it) }
        player.isLooping = true
        player.prepare()
        helper.mediaPlayers.players[PLAYLIST] = player
        player.start()
    }

    fun pause(name: String) = helper.mediaPlayers.pause(name)

    fun resume(name: String) = helper.mediaPlayers.resume(name)

    private companion object {
        const val PLAYLIST = "play_list_media_player"
    }
}
