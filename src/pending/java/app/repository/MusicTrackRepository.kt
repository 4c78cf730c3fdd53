package app.repository

import app.datastore.sound.SoundSettingsDataSource
import app.remote.MarkerHolderM

class MusicTrackRepository(
    private val soundSettingsHolder: SoundSettingsDataSource,
    private val dataStore: q1.h_2
) : MarkerHolderM{
    /** Bundled background music tracks. */
     val musicPaths: List<String> = listOf(
                "music/brazil_samba.mp3",
                "music/erf.mp3",
                "music/love.mp3",
                "music/moose.mp3",
                "music/punky.mp3",
            )

    val musicPlayer by lazy{
        SoundSettingsFlow(soundSettingsHolder.settingsLazy.value)
    }
}
