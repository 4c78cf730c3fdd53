package app.repository

import app.notifications.datastore.QuanoTixDataSource
import app.remote.MarkerHolderI

class StoredDataVersionRepositoryImpl(private val dataSource: QuanoTixDataSource) :
    MarkerHolderI {

    val lazyStore =
        lazy { QuanoTixFlow(dataSource.permit.value) }
}
