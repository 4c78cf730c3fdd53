package app.api.adapter

import base.LevelDetailRepository
import datastore.LogDataStore
import app.repository.ExerciseRepositoryImpl

class IntParamCall(
    logDataStore: LogDataStore, private val service: ExerciseRepositoryImpl,
) : LevelDetailRepository(logDataStore) {
    override suspend fun call(param: Any): Any? {
        return service.getExercises((param as Number).toInt())
    }
}
