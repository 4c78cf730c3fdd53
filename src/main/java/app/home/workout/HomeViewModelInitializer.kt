/*
 * Start-up work for the home view model that runs inside a coroutine. It fetches app and data
 * versions and, only on a success resource, stores the first app version. It always finishes by
 * calling preferencesRepository.
 */
package app.home.workout

import com.calnotro.ir.home.main.NewHomeViewModel
import kotlinx.coroutines.CoroutineScope
import app.model.AppAndDataVersions
import core.result.Resource2

internal class HomeViewModelInitializer(
    private val model: NewHomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val appAndDataVersionsResource = model.getAppAndDataVersionUseCase()
        if (appAndDataVersionsResource is Resource2.ResourceSuccess<*>) {
            val appAndDataVersions = appAndDataVersionsResource.data as AppAndDataVersions
            // first() throws on an empty version list. Catching that lets preferencesRepository
            // still run, so an empty list or a failing setAppVersionUseCase only skips this step.
            try {
                val latestVersion =
                    appAndDataVersions.appVersions.first()

                model.setAppVersionUseCase(latestVersion)
            } catch (ignored: Exception) {
                // A failed subscription lookup does not stop the remaining start-up work
            }
        }

        model.preferencesRepository()
    }
}
