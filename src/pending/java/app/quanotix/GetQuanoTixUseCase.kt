package app.quanotix

import app.model.QuanoTix
import app.repository.StoredDataVersionRepositoryImpl
import app.resource.Resource
import app.usecase.ProfileSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetQuanoTixUseCase constructor(
    dispatcher: CoroutineDispatcher,
    private val repositoryLazy: StoredDataVersionRepositoryImpl
) : ProfileSource<Unit>(dispatcher) {

    override fun execute(parameters: Unit): Flow<Resource.ResourceSuccess<QuanoTix>> {
        return QuanoTixFlow(repositoryLazy.quanoTix)
    }
}
