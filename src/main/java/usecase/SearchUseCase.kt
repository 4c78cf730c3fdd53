package usecase

import app.remote.ExerciseRepository
import com.calnotro.ir.model.Exercise
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Finds the exercises whose text matches a query (the database's full-text search). */
class SearchUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val repository: ExerciseRepository,
) {
    suspend fun search(query: String): List<Exercise> = withContext(dispatcher) { repository.getExercisesByName(query) }
}
