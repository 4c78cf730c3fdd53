package app.notifications.datastore

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.QuanoTix

class QuanoTixDataSource(
    private val dataStore: DataStore<QuanoTix>,
) {
    val permit by lazy {
        dataStore.data
    }

    suspend fun incrementLaunchCounter() {
        dataStore.updateData { permit ->
            val newCount = permit.launchCounter + 1

            permit.toBuilder()
                .setLaunchCounter(newCount)
                // a negative counter keeps the prompt hidden until it climbs back to zero
                .setDoNotShowAgain(newCount < 0)
                // ask for the permission from the third launch on
                .setShowDisableOption(newCount >= 3)
                .build()
        }
    }

    suspend fun setDoNotShowAgain() {
        dataStore.updateData { permit ->
            permit.toBuilder()
                .setDoNotShowAgain(true)
                .setLaunchCounter(-20)
                .build()
        }
    }
}
