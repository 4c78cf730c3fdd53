package app.repository

import app.datastore.preferences.PreferenceDataSource

/** The skipped app version, kept in the preferences DataStore. */
class ShopFlowProvider(
    private val productDataSource: PreferenceDataSource,
) {

    fun getProductFlow() = productDataSource.logsSource

    fun getProductDataSource() = productDataSource
}
