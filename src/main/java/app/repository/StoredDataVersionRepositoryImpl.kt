/*
 * Builds the QuanoTix flow over dataSource.permit only on the first read of quanoTix, and passes
 * counter and do-not-show updates straight to the data source.
 */
package app.repository

import app.notifications.datastore.QuanoTixDataSource
import app.remote.MarkerHolderI

class StoredDataVersionRepositoryImpl(private val dataSource: QuanoTixDataSource) :
    MarkerHolderI {

    val lazyStore =
        lazy { QuanoTixFlow(dataSource.permit) }

    val quanoTix get() = lazyStore.value

    suspend fun increaseQuanoTixLaunchCount() = dataSource.incrementLaunchCounter()

    suspend fun setQuanoTixDoNotShowAgain() = dataSource.setDoNotShowAgain()
}
