/*
 * Recovers a preferences flow from read failures: an IOException is printed and replaced by one
 * empty preferences emission, while any other throwable is rethrown unchanged.
 */
package app.datastore2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal class CatchIoExceptionHandler {

    suspend operator fun invoke(
        collector: FlowCollector<Preferences>, throwable: Throwable
    ) {
        if (throwable is IOException) {
            throwable.printStackTrace()
            collector.emit(emptyPreferences())
        } else {
            throw throwable
        }
    }
}
