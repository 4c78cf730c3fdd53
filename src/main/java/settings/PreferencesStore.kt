package settings

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.SoundSettings

/** The older player's name for the stored sound settings. */
typealias PreferencesStore = DataStore<SoundSettings>
