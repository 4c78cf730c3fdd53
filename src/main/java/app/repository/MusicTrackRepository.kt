package app.repository

import app.datastore.sound.SoundSettingsDataSource
import app.remote.MarkerHolderM
import android.content.Context
import audio.MusicMetadataReader

class MusicTrackRepository(
    val soundSettingsHolder: SoundSettingsDataSource,
    context: Context,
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
        soundSettingsHolder.settingsLazy
    }

    /** The tracks' files in the assets, and the reader of their titles and artists. */
    val assetFileNames: List<String> get() = musicPaths
    val metadataReader = MusicMetadataReader(context)
}
