/*
 * Saves an Int skip version to the product preference DataStore by building a SetSkipVersionAction
 * and applying it inside a DataStore edit.
 */
package app.domain.versions

import app.datastore.preferences.SetSkipVersionAction
import app.usecase.ExerciseUseCase
import app.repository.ShopFlowProvider
import androidx.datastore.preferences.core.edit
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
            store = preferenceDataSource,
            skipVersion = skipVersion
        )
        // edit runs the action on mutable preferences and suspends until the change is written,
        // and if the action throws, nothing is saved.
        preferenceDataSource.dataStore.edit { pref(it) }
    }
}
