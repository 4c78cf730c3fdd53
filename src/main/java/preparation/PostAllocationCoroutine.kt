package preparation

import com.calnotro.ir.daldador.preparation.SpecializedWorkoutPreparationViewModel
import kotlinx.coroutines.CoroutineScope

/** Once the server has answered for the token (allocated or refused), it is no longer pending. */
class PostAllocationCoroutine(private val model: SpecializedWorkoutPreparationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.clearSpecializedWorkoutTokenUseCase(model.specializedWorkoutArgs.token)
    }
}
