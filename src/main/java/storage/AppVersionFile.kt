/*
 * Gives, as a no-argument function, the DataStore file APP_VERSION.pb under the context's
 * datastore folder.
 */
package storage

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

class AppVersionFile(val context: Context) : () -> File {
    override fun invoke(): File = context.dataStoreFile("APP_VERSION.pb")
}
