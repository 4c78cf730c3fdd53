/*
 * Use case returning the level store's first level id for an Int params.
 */
package app.flow

import app.repository.LevelRepositoryImpl
import app.usecase.ExerciseUseCase
import kotlinx.coroutines.CoroutineDispatcher

class PageLoader(
    private val source: LevelRepositoryImpl,
    store: CoroutineDispatcher
) : ExerciseUseCase<Int, Int>(store) {

    override suspend fun execute(params: Int): Int {
        // The !! throws NullPointerException when no id comes back.
        return source.levelStore.getFirstLevelId(params)!!
    }
}
