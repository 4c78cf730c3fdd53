package settings

/** The older player's name for what saves the player's sound switches (helper voice, music). */
typealias SettingsRepository = audio.SoundSettingsUpdater
