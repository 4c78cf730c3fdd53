/*
 * Gives, as a no-argument function, the DataStore file BEGIN_WORKOUT_IDS, with no extension, under
 * the context's datastore folder.
 */
package storage

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

class TaldeVexIdsFile(val context: Context) : () -> File {
    override fun invoke(): File = context.dataStoreFile("BEGIN_WORKOUT_IDS")
}
