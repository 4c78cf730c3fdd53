/*
 * Gives, as a no-argument function, the DataStore file NOTIFICATION_PERMIT.pb under the context's
 * datastore folder.
 */
package storage

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

class QuanoTixFile(val context: Context) : () -> File {
    override fun invoke(): File = context.dataStoreFile("NOTIFICATION_PERMIT.pb")
}
