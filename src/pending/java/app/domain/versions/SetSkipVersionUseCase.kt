package app.domain.versions

import app.datastore.preferences.SetSkipVersionAction
import app.domain.usecase.ExerciseUseCase
import app.repository.ShopFlowProvider
import app.utils.DateUtils
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case responsible for saving the skip version.
 */
class SetSkipVersionUseCase(
    private val dataStore: ShopFlowProvider,
    dispatcher: CoroutineDispatcher,
) : ExerciseUseCase<Int, Unit>(dispatcher) {

    override suspend fun execute(parameters: Int) {
        setSkipVersion(parameters)
    }

    private suspend fun setSkipVersion(skipVersion: Int) {
        val preferenceDataSource = dataStore.getProductDataSource()
        val pref = SetSkipVersionAction(
            dataSource = preferenceDataSource,
            skipVersion = skipVersion
        )
        DateUtils.edit(dataStore = preferenceDataSource.dataStore, transform = pref)
    }
}
