package app.datastore.sound

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.SoundSettings

class SoundSettingsDataSource(private val dataStore: DataStore<SoundSettings>) {

    val settingsLazy by lazy { dataStore.data }
}
