/*
 * Adapts the exercise repository to LevelDetailRepository: call treats its param as a name for
 * getExercisesByName.
 */
package app.api.adapter

import base.LevelDetailRepository
import datastore.LogDataStore
import app.repository.ExerciseRepositoryImpl

class StringParamCall(
    logDataStore: LogDataStore, private val service: ExerciseRepositoryImpl,
) : LevelDetailRepository(logDataStore) {
    override suspend fun call(param: Any): Any? {
        // Any param that is not a String makes this cast throw ClassCastException.
        val name = param as String
        return service.getExercisesByName(name)
    }
}
