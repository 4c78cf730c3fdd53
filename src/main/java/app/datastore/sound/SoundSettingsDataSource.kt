/*
 * Holds a DataStore and lazily exposes its settings flow on first access.
 */
package app.datastore.sound

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.SoundSettings

class SoundSettingsDataSource(val dataStore: DataStore<SoundSettings>) {

    val settingsLazy by lazy { dataStore.data }
}
