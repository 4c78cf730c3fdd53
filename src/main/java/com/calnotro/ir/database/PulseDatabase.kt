/*
 * Abstract RoomDatabase subclass exposing seven abstract DAO accessors, which a generated
 * implementation supplies. Each accessor's DAO is given by its return type, not its name, so
 * historyDao yields a LevelDao.
 */
package com.calnotro.ir.database

import androidx.room.RoomDatabase
import app.data.ExerciseDao
import app.data.FitnessDataDao
import app.data.LevelDao
import app.data.TagDao
import app.data.WorkoutExerciseDao
import app.data.WorkoutExerciseDao2
import app.data.WorkoutLevelDao

abstract class PulseDatabase : RoomDatabase() {
    abstract fun historyDao(): LevelDao
    abstract fun tagDao(): TagDao
    abstract fun exerciseDao(): ExerciseDao
    abstract fun settingsDao(): WorkoutLevelDao
    abstract fun noteDao(): FitnessDataDao
    abstract fun syncDao(): WorkoutExerciseDao
    abstract fun userDao(): WorkoutExerciseDao2
}
