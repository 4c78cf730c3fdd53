/*
 * Use case whose execute passes its Int params to the level repository's getLevelWithWorkout and
 * returns that LevelDetail.
 */
package app.flow

import app.model.LevelDetail
import app.repository.LevelRepositoryImpl
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class IndexedLoader(
    private val source: LevelRepositoryImpl,
    store: CoroutineDispatcher
) : ExerciseUseCase<Int, LevelDetail>(store) {

    override suspend fun execute(params: Int): LevelDetail {
        return source.getLevelWithWorkout(params)
    }
}
