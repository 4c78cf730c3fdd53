/*
 * Serves the rate-us state through the CartRepository interface. Reads return a flow that converts
 * the data source's stored records into the app model. Writes rebuild a proto record from the
 * model and store it through the data store.
 */
package app.repository

import app.datastore.rateus.RateUsStateDataSource
import app.datastore.rateus.setRateUsState
import app.model.RateUsState as RateUsState2
import app.remote.CartRepository
import com.calnotro.ir.datastore.RateUsState
import kotlinx.coroutines.flow.Flow

class RateUsStateRepository(
    private val rateUsLocalDataSource: RateUsStateDataSource
) : CartRepository {

    /**
     * The flow is built on first read, and every later getCartItems call returns that same
     * instance.
     */
    private val rateUsFlow by lazy {
        RateUsStateFlow(rateUsLocalDataSource.dataSource)
    }

    override fun getCartItems(): Flow<RateUsState2> = rateUsFlow

    override suspend fun updateCart(newCart: RateUsState2) {
        val protoModel = RateUsState.newBuilder()
            .setLaunchCounter(newCart.launchCounter)
            .setDoNotShowAgain(newCart.doNotShowAgain)
            .setLatestDialogShownTimeInMillis(newCart.latestDialogShownTimeInMillis)
            .build()
        rateUsLocalDataSource.dataStore.setRateUsState(protoModel)

    }
}
