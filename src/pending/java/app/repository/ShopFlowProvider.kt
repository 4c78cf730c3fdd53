package app.repository

import app.datastore.preferences.PreferenceDataSource
import app.domain.repository.ProductFlowSource
import kotlinx.coroutines.flow.Flow

internal class ShopFlowProvider(
    private val productDataSource: PreferenceDataSource,
) : ProductFlowSource {

    override val products: Flow<Set<String>> by lazy {
        productDataSource.data
    }
}
