package app.repository

/**
 * Each invocation wraps the repository's stored latest-sync flow in a new LatestSyncDateFlow.
 */
class LatestSyncDateLambda(private val repository: UserLogsRepositoryImpl) :
    Function0<LatestSyncDateFlow> {
    override fun invoke(): LatestSyncDateFlow {
        return LatestSyncDateFlow(repository.localDataSource.latestSyncFlow.value)
    }
}
