/*
 * Supplies the repository's QuanoTix stream to ProfileSource, wrapping each emitted value as a
 * success; the Unit parameter carries nothing.
 */
package app.quanotix

import app.model.QuanoTix
import app.repository.StoredDataVersionRepositoryImpl
import core.result.Resource2
import app.usecase.ProfileSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetQuanoTixUseCase constructor(
    dispatcher: CoroutineDispatcher,
    private val repositoryLazy: StoredDataVersionRepositoryImpl
) : ProfileSource<Unit, QuanoTix>(dispatcher) {

    /**
     * Builds a new wrapper on every call, and that wrapper never emits loading or error states.
     */
    override fun createFlow(param: Unit): Flow<Resource2<QuanoTix>> {
        return QuanoTixFlow(repositoryLazy.quanoTix)
    }
}
