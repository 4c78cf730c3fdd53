/*
 * Builds a Flow from one of two repositories, picked by which constructor ran. Each constructor
 * stores a kind code and keeps its repository as source, and toFlow branches on that code.
 */
package app.flow

import app.core.BaseMapper
import app.repository.MelveVikFlow
import app.repository.LevelRepositoryImpl
import app.repository.MusicTrackRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class FlowMapper : BaseMapper {

    // 0: level repository, 1: music track repository
    val kind: Int
    val source: Any

    constructor(repository: LevelRepositoryImpl, store: CoroutineDispatcher) : super(store) {
        kind = 0
        source = repository
    }

    constructor(repository: MusicTrackRepository, store: CoroutineDispatcher) : super(store) {
        kind = 1
        source = repository
    }

    /**
     * In kind 0 a params value that is not an Int throws ClassCastException, while kind 1 ignores
     * params entirely.
     */
    override fun toFlow(params: Any): Flow<*> {
        return when (kind) {
            0 -> MelveVikFlow((source as LevelRepositoryImpl).levelStore.observeWorkoutLevels(params as Int))
            else -> {
                (source as MusicTrackRepository).musicPlayer as Flow<*>
            }
        }
    }
}
