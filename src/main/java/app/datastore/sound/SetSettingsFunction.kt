package app.datastore.sound

import com.calnotro.ir.datastore.SoundSettings

// Replaces the stored sound settings with the given ones.
class SetSettingsFunction(
    private val settings: SoundSettings
) : suspend (SoundSettings) -> SoundSettings {
    override suspend fun invoke(current: SoundSettings): SoundSettings = settings
}
