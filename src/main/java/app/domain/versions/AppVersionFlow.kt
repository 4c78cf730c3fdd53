package app.domain.versions

import core.result.Resource2.ResourceSuccess
import com.calnotro.ir.model.AppVersion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] that wraps every [AppVersion] of the upstream flow into a [ResourceSuccess].
 */
class AppVersionFlow(
    private val upstream: Flow<AppVersion>,
) : Flow<ResourceSuccess<AppVersion>> {
    override suspend fun collect(collector: FlowCollector<ResourceSuccess<AppVersion>>) {
        upstream.collect(AppVersionCollector(collector))
    }
}
