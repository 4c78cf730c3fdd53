package app.repository

import app.datastore.rateus.RateUsStateDataSource
import app.model.RateUsState2
import app.remote.CartRepository
import com.calnotro.ir.datastore.RateUsState
import kotlinx.coroutines.flow.Flow

class RateUsStateRepository(
    private val rateUsLocalDataSource: RateUsStateDataSource
) : CartRepository {

    private val rateUsFlow by lazy {
        RateUsStateFlow(rateUsLocalDataSource.dataSource.value)
    }

    override fun getCartItems(): Flow<RateUsState2> = rateUsFlow

    override suspend fun updateCart(rateUsState2: RateUsState2) {
        val protoModel = RateUsState.newBuilder()
            .setLaunchCounter(rateUsState2.launchCounter)
            .setDoNotShowAgain(rateUsState2.doNotShowAgain)
            .setLatestDialogShownTimeInMillis(rateUsState2.latestDialogShownTimeInMillis)
            .build()
        rateUsLocalDataSource.setRateUsState(protoModel)

    }
}
