/*
 * Gives, as a no-argument function, the Preferences DataStore file for PREFERENCE_NAME, which the
 * library names with its .preferences_pb suffix.
 */
package storage

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

class PreferencesFile(val context: Context) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile("PREFERENCE_NAME")
}
