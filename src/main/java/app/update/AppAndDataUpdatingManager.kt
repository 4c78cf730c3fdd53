package app.update

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.sync.SyncManager
import com.calnotro.ir.workerjobs.worker.update.CheckDataVersionExistsWorker
import core.result.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The state of the app and data version update that runs at start ([CheckDataVersionExistsWorker] and the chain it
 * enqueues): loading while a step runs, an error when one failed, else each step's id with whether it succeeded.
 */
class AppAndDataUpdatingManager(private val workManager: WorkManager, private val syncManager: SyncManager) {

    fun observeUpdates(): Flow<Resource2<Map<String, Boolean>>> =
        workManager.getWorkInfosForUniqueWorkFlow("appAndDataVersions").map { infos ->
            when {
                infos.any { it.state == WorkInfo.State.FAILED } ->
                    Resource2.Error(IllegalStateException("app and data update failed"), false)
                infos.any { !it.state.isFinished } -> Resource2.Loading
                else -> Resource2.ResourceSuccess(infos.associate { it.id.toString() to (it.state == WorkInfo.State.SUCCEEDED) })
            }
        }

    /** Runs the start's version check again through the sync manager's one-time request. */
    fun retry() = syncManager.enqueueSync()
}
