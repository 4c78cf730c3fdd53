/*
 * Wraps the Firebase messaging helper's token lookup as a profile source whose flow emits the
 * token once, as a success.
 */
package token

import app.messaging.FireBaseMessagingHelper
import app.usecase.ProfileSource
import core.result.Resource2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The device's current FCM token, as Firebase keeps it. */
class GetFcmTokenUseCase(
    private val fireBaseMessagingHelper: FireBaseMessagingHelper,
    dispatcher: CoroutineDispatcher,
) : ProfileSource<Unit, String>(dispatcher) {

    override fun createFlow(param: Unit): Flow<Resource2<String>> = flow {
        // Only a success is emitted; if getFcmToken throws, the exception leaves the flow builder
        // instead of becoming an emitted value.
        emit(Resource2.ResourceSuccess(fireBaseMessagingHelper.getFcmToken()))
    }
}
