package app.repository

import app.datastore.sound.SoundSettingsDataSource
import app.remote.MarkerHolderM

class MusicTrackRepository(
    val soundSettingsHolder: SoundSettingsDataSource,
) : MarkerHolderM {
    /** Bundled background music tracks. */
     val musicPaths: List<String> = listOf(
                "music/brazil_samba.mp3",
                "music/erf.mp3",
                "music/love.mp3",
                "music/moose.mp3",
                "music/punky.mp3",
            )

    val musicPlayer by lazy{
        soundSettingsHolder.settingsLazy
    }
}
