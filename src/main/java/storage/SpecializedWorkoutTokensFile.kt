/*
 * Gives, as a no-argument function, the DataStore file SPECIALIZED_WORKOUT_TOKENS.pb under the
 * context's datastore folder.
 */
package storage

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

class SpecializedWorkoutTokensFile(val context: Context) : () -> File {
    override fun invoke(): File = context.dataStoreFile("SPECIALIZED_WORKOUT_TOKENS.pb")
}
