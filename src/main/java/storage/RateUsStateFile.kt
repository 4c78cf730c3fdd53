/*
 * Gives, as a no-argument function, the DataStore file RATE_US_STATE.pb under the context's
 * datastore folder.
 */
package storage

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

class RateUsStateFile(val context: Context) : () -> File {
    override fun invoke(): File = context.dataStoreFile("RATE_US_STATE.pb")
}
