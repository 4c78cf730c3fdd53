package flowutils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/** The preferences of a DataStore, empty when its file cannot be read. */
fun wrapFlow(data: Flow<Preferences>): Flow<Preferences> =
    data.catch { exception ->
        if (exception is IOException) emit(emptyPreferences()) else throw exception
    }
