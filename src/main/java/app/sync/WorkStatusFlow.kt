/*
 * Turns WorkManager's stream of WorkInfo lists for the sync work into a flow of Resource values.
 * It emits one status for each list the source delivers. Only the first WorkInfo in a list decides
 * the status, and collection lasts as long as the source flow does.
 */
package app.sync

import androidx.work.WorkInfo
import com.calnotro.ir.common.exception.ServerException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import core.result.Resource2 as Resource
import java.io.IOException

class WorkStatusFlow(
    private val workInfos: Flow<List<WorkInfo>>,
    private val syncManager: SyncManagerImpl,
) : Flow<Resource<Unit>> {

    override suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        return workInfos.collect {
            val firstWorkInfo = it.firstOrNull()

            // No work info yet counts as success; failed, blocked and cancelled work map to an error.
            val status = if (firstWorkInfo == null) {
                Resource.ResourceSuccess(Unit)
            } else when (firstWorkInfo.state) {
                WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING -> Resource.Loading
                WorkInfo.State.SUCCEEDED -> Resource.ResourceSuccess(Unit)
                else -> {
                    // The worker's errorCode output picks the exception. A missing or non-Int
                    // value defaults to 20, which lands in the else branch as a plain Exception. A
                    // code of 404 falls in 400..600 and gives a ServerException carrying 404.
                    val exception = when (
                        val errorCode =
                            firstWorkInfo.outputData.keyValueMap["errorCode"] as? Int ?: 20
                    ) {
                        10 -> IOException()
                        in 400..600 -> ServerException(null, errorCode, null)
                        else -> Exception()
                    }

                    Resource.Error(exception, false)
                }
            }

            collector.emit(status)
        }
    }
}
