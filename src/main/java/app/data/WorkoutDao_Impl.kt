/*
 * Implements FitnessDataDao on a RoomDatabase. For each of seven tables it pairs a plain INSERT
 * adapter with an UPDATE-by-key adapter inside an EntityUpsertionAdapter, and it holds five
 * reusable delete or update statements. The init block builds every adapter pair at construction,
 * so each one is ready before any method runs. Methods that wrap an interface default body run it
 * inside withTransaction, so its steps commit together. Each single-step method instead hands a
 * callable, given this DAO instance, to CoroutinesRoom.execute with its transaction flag set to
 * true.
 */
package app.data

import app.course.model.ExerciseEntity
import app.course.model.FitnessDataEntities
import app.course.model.LevelEntity
import app.course.model.TagEntity
import app.course.model.WorkoutEntity
import app.course.model.WorkoutLevelCrossRef
import app.course.model.WorkoutLevelExerciseCrossRef
import app.course.model.WorkoutTagCrossRef
import exercisetype.ExerciseTypeConverter
import app.converter.TagCategoryConverter
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * __db is the one database that every adapter, shared statement and transaction in this class is
 * bound to.
 */
class WorkoutDao_Impl(@JvmField val __db: RoomDatabase) : FitnessDataDao {
    @JvmField
    val __exerciseTypeConverter: ExerciseTypeConverter = ExerciseTypeConverter()

    @JvmField
    val __tagCategoryConverter: TagCategoryConverter = TagCategoryConverter()

    /**
     * The five statements below are SharedSQLiteStatement subclasses, so each SQL string is
     * compiled once and the compiled statement is reused across calls instead of being prepared
     * every time.
     */
    @JvmField
    val deleteWorkoutsQuery: DeleteWorkoutsQuery = DeleteWorkoutsQuery(__db)

    /**
     * Clears only levels whose references are already gone, so it has to run after the
     * workout_level rows being dropped are deleted, or those levels stay.
     */
    @JvmField
    val deleteOrphanLevelsQuery: DeleteOrphanLevelsQuery = DeleteOrphanLevelsQuery(__db)

    /**
     * Same ordering rule as the level cleanup: exercises are removed only once no
     * workout_level_exercise row still names them.
     */
    @JvmField
    val deleteOrphanExercisesQuery: DeleteOrphanExercisesQuery = DeleteOrphanExercisesQuery(__db)

    /**
     * Same ordering rule again: tags go only after their workout_tag rows are gone.
     */
    @JvmField
    val deleteOrphanTagsQuery: DeleteOrphanTagsQuery = DeleteOrphanTagsQuery(__db)

    /**
     * Should run after workout_level rows change, so that each stored level_count matches the rows
     * that now exist.
     */
    @JvmField
    val updateWorkoutLevelCountQuery: UpdateWorkoutLevelCountQuery = UpdateWorkoutLevelCountQuery(__db)

    /**
     * Each upsertion adapter first runs its INSERT half. When that fails on a primary-key or
     * unique constraint, it runs the UPDATE half for the same entity instead.
     */
    @JvmField
    val workoutUpsertionAdapter: EntityUpsertionAdapter<Any>

    @JvmField
    val exerciseUpsertionAdapter: EntityUpsertionAdapter<Any>

    @JvmField
    val levelUpsertionAdapter: EntityUpsertionAdapter<Any>

    @JvmField
    val workoutLevelUpsertionAdapter: EntityUpsertionAdapter<Any>

    /**
     * Its update half finds rows by the pair of workout_level_id and exercise_id, not by a single
     * id.
     */
    @JvmField
    val workoutLevelExerciseUpsertionAdapter: EntityUpsertionAdapter<Any>

    @JvmField
    val tagUpsertionAdapter: EntityUpsertionAdapter<Any>

    /**
     * Both columns of workout_tag form the update's key, so upserting an existing pair rewrites
     * that row with identical values.
     */
    @JvmField
    val workoutTagUpsertionAdapter: EntityUpsertionAdapter<Any>

    /**
     * The vals above are assigned only here. The adapters are typed on Any, so each bind casts its
     * entity, and passing an entity of the wrong class to an adapter throws ClassCastException.
     */
    init {
        val workoutInsertionAdapter = WorkoutInsertionAdapter(__db, 1)
        val workoutUpdateAdapter = WorkoutUpdateAdapter(__db, 0)
        val workoutAdapter = EntityUpsertionAdapter<Any>(workoutInsertionAdapter, workoutUpdateAdapter)
        workoutUpsertionAdapter = workoutAdapter

        // The exercise adapters are written inline. The eleven placeholders are bound in the
        // column order of the SQL, so adding or moving a column means changing the SQL string and
        // the bind positions together.
        val exerciseInsertionAdapter = object : EntityInsertionAdapter<Any>(__db) {
            override fun createQuery(): String {
                return "INSERT INTO `exercise` (`id`,`type`,`image_url`,`animation_url`,`is_both_sided`,`title`,`description`,`instruction`,`common_mistake`,`primary_muscles`,`secondary_muscles`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: Any) {
                val exercise = entity as ExerciseEntity
                statement.bindLong(1, exercise.id.toLong())
                // the exercise type is stored by its enum constant name
                val type: String? = exercise.type.name
                if (type == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, type)
                }
                val imageUrl = exercise.imageUrl
                if (imageUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, imageUrl)
                }
                val animationUrl = exercise.animationUrl
                if (animationUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, animationUrl)
                }
                // A null isBothSided is stored as 0, the same as false; only an explicit true
                // becomes 1.
                statement.bindLong(5, (if (exercise.isBothSided == true) 1 else 0).toLong())
                val title = exercise.title
                if (title == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, title)
                }
                val description = exercise.description
                if (description == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, description)
                }
                val instruction = exercise.instruction
                if (instruction == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, instruction)
                }
                val commonMistake = exercise.commonMistake
                if (commonMistake == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, commonMistake)
                }
                // The muscle lists go into the table as single strings, or as NULL when absent.
                val primaryMuscles = exercise.primaryMuscles
                if (primaryMuscles == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, primaryMuscles)
                }
                val secondaryMuscles = exercise.secondaryMuscles
                if (secondaryMuscles == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, secondaryMuscles)
                }
            }
        }
        // Binds the same eleven values as the insert, then the id again at position 12 for the
        // WHERE clause. The row is rewritten in place, and its key never changes because column 1
        // receives the same id.
        val exerciseUpdateAdapter = object : EntityDeletionOrUpdateAdapter<Any>(__db) {
            override fun createQuery(): String {
                return "UPDATE `exercise` SET `id` = ?,`type` = ?,`image_url` = ?,`animation_url` = ?,`is_both_sided` = ?,`title` = ?,`description` = ?,`instruction` = ?,`common_mistake` = ?,`primary_muscles` = ?,`secondary_muscles` = ? WHERE `id` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: Any) {
                val exercise = entity as ExerciseEntity
                statement.bindLong(1, exercise.id.toLong())
                // the exercise type is stored by its enum constant name
                val type: String? = exercise.type.name
                if (type == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, type)
                }
                val imageUrl = exercise.imageUrl
                if (imageUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, imageUrl)
                }
                val animationUrl = exercise.animationUrl
                if (animationUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, animationUrl)
                }
                statement.bindLong(5, (if (exercise.isBothSided == true) 1 else 0).toLong())
                val title = exercise.title
                if (title == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, title)
                }
                val description = exercise.description
                if (description == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, description)
                }
                val instruction = exercise.instruction
                if (instruction == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, instruction)
                }
                val commonMistake = exercise.commonMistake
                if (commonMistake == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, commonMistake)
                }
                val primaryMuscles = exercise.primaryMuscles
                if (primaryMuscles == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, primaryMuscles)
                }
                val secondaryMuscles = exercise.secondaryMuscles
                if (secondaryMuscles == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, secondaryMuscles)
                }
                statement.bindLong(12, exercise.id.toLong())
            }
        }
        val exerciseAdapter = EntityUpsertionAdapter<Any>(exerciseInsertionAdapter, exerciseUpdateAdapter)
        exerciseUpsertionAdapter = exerciseAdapter

        val levelInsertionAdapter = LevelInsertionAdapter(__db, 1)
        val levelUpdateAdapter = LevelUpdateAdapter(__db, 0)
        val levelAdapter = EntityUpsertionAdapter<Any>(levelInsertionAdapter, levelUpdateAdapter)
        levelUpsertionAdapter = levelAdapter

        val workoutLevelInsertionAdapter = WorkoutLevelInsertionAdapter(__db, 1)
        val workoutLevelUpdateAdapter = WorkoutLevelUpdateAdapter(__db, 0)
        val workoutLevelAdapter = EntityUpsertionAdapter<Any>(workoutLevelInsertionAdapter, workoutLevelUpdateAdapter)
        workoutLevelUpsertionAdapter = workoutLevelAdapter

        val workoutLevelExerciseInsertionAdapter = WorkoutLevelExerciseInsertionAdapter(__db, 1)
        val workoutLevelExerciseUpdateAdapter = WorkoutLevelExerciseUpdateAdapter(__db, 0)
        val workoutLevelExerciseAdapter = EntityUpsertionAdapter<Any>(workoutLevelExerciseInsertionAdapter, workoutLevelExerciseUpdateAdapter)
        workoutLevelExerciseUpsertionAdapter = workoutLevelExerciseAdapter

        // Tag rows use six placeholders. The order value is widened to a double and stored as a
        // REAL, and the category is written as a number, not a name.
        val tagInsertionAdapter = object : EntityInsertionAdapter<Any>(__db) {
            override fun createQuery(): String {
                return "INSERT INTO `tag` (`id`,`title`,`order`,`category`,`primary_icon`,`secondary_icon`) VALUES (?,?,?,?,?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: Any) {
                val tag = entity as TagEntity
                statement.bindLong(1, tag.id.toLong())
                val title = tag.title
                if (title == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, title)
                }
                // By the rule on the next lines, the first TagCategory constant is stored as 1 and
                // the third as 3. A reader must subtract 1 to get the ordinal back, and reordering
                // the enum changes what the stored numbers mean.
                statement.bindDouble(3, tag.order.toDouble())
                // the category is stored as its 1-based ordinal
                statement.bindLong(4, (tag.category.ordinal + 1).toLong())
                val primaryIcon = tag.primaryIcon
                if (primaryIcon == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, primaryIcon)
                }
                val secondaryIcon = tag.secondaryIcon
                if (secondaryIcon == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, secondaryIcon)
                }
            }
        }
        // Same six binds as the tag insert, plus the id at position 7 to pick the row to rewrite.
        val tagUpdateAdapter = object : EntityDeletionOrUpdateAdapter<Any>(__db) {
            override fun createQuery(): String {
                return "UPDATE `tag` SET `id` = ?,`title` = ?,`order` = ?,`category` = ?,`primary_icon` = ?,`secondary_icon` = ? WHERE `id` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: Any) {
                val tag = entity as TagEntity
                statement.bindLong(1, tag.id.toLong())
                val title = tag.title
                if (title == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, title)
                }
                statement.bindDouble(3, tag.order.toDouble())
                // the category is stored as its 1-based ordinal
                statement.bindLong(4, (tag.category.ordinal + 1).toLong())
                val primaryIcon = tag.primaryIcon
                if (primaryIcon == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, primaryIcon)
                }
                val secondaryIcon = tag.secondaryIcon
                if (secondaryIcon == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, secondaryIcon)
                }
                statement.bindLong(7, tag.id.toLong())
            }
        }
        val tagAdapter = EntityUpsertionAdapter<Any>(tagInsertionAdapter, tagUpdateAdapter)
        tagUpsertionAdapter = tagAdapter

        val workoutTagInsertionAdapter = WorkoutTagInsertionAdapter(__db, 1)
        val workoutTagUpdateAdapter = WorkoutTagUpdateAdapter(__db, 0)
        val workoutTagAdapter = EntityUpsertionAdapter<Any>(workoutTagInsertionAdapter, workoutTagUpdateAdapter)
        workoutTagUpsertionAdapter = workoutTagAdapter
    }

    /**
     * Runs FitnessDataDao's default update body inside one transaction. If any step it takes
     * throws, everything it already wrote is rolled back.
     */
    override suspend fun update(fitnessData: FitnessDataEntities) {
        __db.withTransaction { super.update(fitnessData) }
    }

    /**
     * Wraps the default bulk-insert body the same way, so its writes commit together or not at
     * all.
     */
    override suspend fun insertFitnessData(fitnessData: FitnessDataEntities) {
        __db.withTransaction { super.insertFitnessData(fitnessData) }
    }

    /**
     * Passes the workout list, which may be null, to InsertWorkoutListFromDaoCallable. With the
     * true flag, CoroutinesRoom runs the callable in a transaction, or directly when a transaction
     * is already open, as inside update or insertFitnessData.
     */
    override suspend fun insertWorkoutLevels(workouts: List<WorkoutEntity>?) {
        CoroutinesRoom.execute(__db, true, InsertWorkoutListFromDaoCallable(this, workouts))
    }

    /**
     * The orphan deletes only catch rows whose references are already gone. Running the whole
     * default cleanup body in one transaction keeps a failure partway through from leaving only
     * part of it applied.
     */
    override suspend fun deleteOldFitnessData() {
        __db.withTransaction { super.deleteOldFitnessData() }
    }

    /**
     * Declared to return nothing; it only runs ExecuteStatementCallable, given this DAO, in a
     * transaction.
     */
    override suspend fun getLevelCount() {
        CoroutinesRoom.execute(__db, true, ExecuteStatementCallable(this))
    }

    /**
     * The LevelEntity list, possibly null, is handed to ExerciseUpdateCallable.
     */
    override suspend fun insertLevelRows(result: List<LevelEntity>?) {
        CoroutinesRoom.execute(__db, true, ExerciseUpdateCallable(this, result))
    }

    /**
     * The WorkoutLevelExerciseCrossRef list is handed to InsertCategoriesCallable.
     */
    override suspend fun updateWorkoutLevels(levelExercises: List<WorkoutLevelExerciseCrossRef>?) {
        CoroutinesRoom.execute(__db, true, InsertCategoriesCallable(this, levelExercises))
    }

    /**
     * The ExerciseEntity list is handed to ChapterUpdateCallable.
     */
    override suspend fun insertLevelSets(levels: List<ExerciseEntity>?) {
        CoroutinesRoom.execute(__db, true, ChapterUpdateCallable(this, levels))
    }

    /**
     * The TagEntity list is handed to InsertLevelTagsCallable.
     */
    override suspend fun insertLevelTags(tags: List<TagEntity>?) {
        CoroutinesRoom.execute(__db, true, InsertLevelTagsCallable(this, tags))
    }

    /**
     * Takes no data. ExecuteStatementTwoCallable, like the Three, Four and Five callables used
     * below, receives only this DAO, so what runs is decided inside that callable.
     */
    override suspend fun deleteFitnessRows() {
        CoroutinesRoom.execute(__db, true, ExecuteStatementTwoCallable(this))
    }

    override suspend fun deleteOldFitnessDataRows() {
        CoroutinesRoom.execute(__db, true, ExecuteStatementThreeCallable(this))
    }

    /**
     * The WorkoutTagCrossRef list is handed to InsertExercisesCallable.
     */
    override suspend fun insertLevelExercises(workoutTag: List<WorkoutTagCrossRef>?) {
        CoroutinesRoom.execute(__db, true, InsertExercisesCallable(this, workoutTag))
    }

    /**
     * The WorkoutLevelCrossRef list is handed to InsertWorkoutsCallable.
     */
    override suspend fun insertExerciseRows(rows: List<WorkoutLevelCrossRef>?) {
        CoroutinesRoom.execute(__db, true, InsertWorkoutsCallable(this, rows))
    }

    /**
     * Runs ExecuteStatementFourCallable in its own transaction, or in the caller's if one is open.
     */
    override suspend fun finishDeletion() {
        CoroutinesRoom.execute(__db, true, ExecuteStatementFourCallable(this))
    }

    /**
     * Runs ExecuteStatementFiveCallable under the same transaction rule as the methods above.
     */
    override suspend fun finishUpdate() {
        CoroutinesRoom.execute(__db, true, ExecuteStatementFiveCallable(this))
    }

    // kind is 1 for the insertion adapter and 0 for the update adapter
    class LevelInsertionAdapter(database: RoomDatabase, kind: Int) : EntityInsertionAdapter<Any>(database) {
        /**
         * A plain INSERT with no conflict clause, so a duplicate id throws. That exception is what
         * lets the level upsertion adapter fall back to LevelUpdateAdapter.
         */
        override fun createQuery(): String {
            return "INSERT INTO `level` (`id`,`title`) VALUES (?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val level = entity as LevelEntity
            statement.bindLong(1, level.id.toLong())
            val title = level.title
            if (title == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, title)
            }
        }
    }

    /**
     * Finds the row by the id bound third and rewrites id and title. An id with no matching row
     * changes nothing.
     */
    class LevelUpdateAdapter(database: RoomDatabase, kind: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {
        override fun createQuery(): String {
            return "UPDATE `level` SET `id` = ?,`title` = ? WHERE `id` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val level = entity as LevelEntity
            statement.bindLong(1, level.id.toLong())
            val title = level.title
            if (title == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, title)
            }
            statement.bindLong(3, level.id.toLong())
        }
    }

    /**
     * Binds the six workout_level columns in order. A null isRestDay becomes 0, order is stored as
     * a REAL, and calorie as an integer.
     */
    class WorkoutLevelInsertionAdapter(database: RoomDatabase, kind: Int) : EntityInsertionAdapter<Any>(database) {
        override fun createQuery(): String {
            return "INSERT INTO `workout_level` (`id`,`workout_id`,`level_id`,`is_rest_day`,`order`,`calorie`) VALUES (?,?,?,?,?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val workoutLevel = entity as WorkoutLevelCrossRef
            statement.bindLong(1, workoutLevel.id.toLong())
            statement.bindLong(2, workoutLevel.workoutId.toLong())
            statement.bindLong(3, workoutLevel.levelId.toLong())
            statement.bindLong(4, (if (workoutLevel.isRestDay == true) 1 else 0).toLong())
            statement.bindDouble(5, workoutLevel.order.toDouble())
            statement.bindLong(6, workoutLevel.calorie.toLong())
        }
    }

    /**
     * Same six binds as the insert, with the id repeated at position 7 for the WHERE clause.
     */
    class WorkoutLevelUpdateAdapter(database: RoomDatabase, kind: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {
        override fun createQuery(): String {
            return "UPDATE `workout_level` SET `id` = ?,`workout_id` = ?,`level_id` = ?,`is_rest_day` = ?,`order` = ?,`calorie` = ? WHERE `id` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val workoutLevel = entity as WorkoutLevelCrossRef
            statement.bindLong(1, workoutLevel.id.toLong())
            statement.bindLong(2, workoutLevel.workoutId.toLong())
            statement.bindLong(3, workoutLevel.levelId.toLong())
            statement.bindLong(4, (if (workoutLevel.isRestDay == true) 1 else 0).toLong())
            statement.bindDouble(5, workoutLevel.order.toDouble())
            statement.bindLong(6, workoutLevel.calorie.toLong())
            statement.bindLong(7, workoutLevel.id.toLong())
        }
    }

    /**
     * The row is identified by the pair of workout_level_id and exercise_id; there is no separate
     * id column in this insert.
     */
    class WorkoutLevelExerciseInsertionAdapter(database: RoomDatabase, kind: Int) : EntityInsertionAdapter<Any>(database) {
        override fun createQuery(): String {
            return "INSERT INTO `workout_level_exercise` (`workout_level_id`,`exercise_id`,`order`,`exercise_time`,`rest_Time`) VALUES (?,?,?,?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val levelExercise = entity as WorkoutLevelExerciseCrossRef
            statement.bindLong(1, levelExercise.workoutLevelId.toLong())
            statement.bindLong(2, levelExercise.exerciseId.toLong())
            statement.bindDouble(3, levelExercise.order.toDouble())
            // The value named exerciseTimeOrCount is written to the exercise_time column.
            statement.bindLong(4, levelExercise.exerciseTimeOrCount.toLong())
            statement.bindLong(5, levelExercise.restTime.toLong())
        }
    }

    /**
     * Positions 6 and 7 repeat the key pair. For example, an entity with workoutLevelId 10 and
     * exerciseId 4 rewrites only the row where workout_level_id is 10 and exercise_id is 4, and
     * the pair itself stays the same.
     */
    class WorkoutLevelExerciseUpdateAdapter(database: RoomDatabase, kind: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {
        override fun createQuery(): String {
            return "UPDATE `workout_level_exercise` SET `workout_level_id` = ?,`exercise_id` = ?,`order` = ?,`exercise_time` = ?,`rest_Time` = ? WHERE `workout_level_id` = ? AND `exercise_id` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val levelExercise = entity as WorkoutLevelExerciseCrossRef
            statement.bindLong(1, levelExercise.workoutLevelId.toLong())
            val exerciseId = levelExercise.exerciseId
            statement.bindLong(2, exerciseId.toLong())
            statement.bindDouble(3, levelExercise.order.toDouble())
            statement.bindLong(4, levelExercise.exerciseTimeOrCount.toLong())
            statement.bindLong(5, levelExercise.restTime.toLong())
            statement.bindLong(6, levelExercise.workoutLevelId.toLong())
            statement.bindLong(7, exerciseId.toLong())
        }
    }

    /**
     * Inserts a link between one tag and one workout; the tag id is bound first and the workout id
     * second.
     */
    class WorkoutTagInsertionAdapter(database: RoomDatabase, kind: Int) : EntityInsertionAdapter<Any>(database) {
        override fun createQuery(): String {
            return "INSERT INTO `workout_tag` (`tag_id`,`workout_id`) VALUES (?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val workoutTag = entity as WorkoutTagCrossRef
            statement.bindLong(1, workoutTag.tagId.toLong())
            statement.bindLong(2, workoutTag.workoutId.toLong())
        }
    }

    /**
     * Every column is both set and matched, so this update can only rewrite a matching row with
     * the values it already has.
     */
    class WorkoutTagUpdateAdapter(database: RoomDatabase, kind: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {
        override fun createQuery(): String {
            return "UPDATE `workout_tag` SET `tag_id` = ?,`workout_id` = ? WHERE `tag_id` = ? AND `workout_id` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val workoutTag = entity as WorkoutTagCrossRef
            statement.bindLong(1, workoutTag.tagId.toLong())
            val workoutId = workoutTag.workoutId
            statement.bindLong(2, workoutId.toLong())
            statement.bindLong(3, workoutTag.tagId.toLong())
            statement.bindLong(4, workoutId.toLong())
        }
    }

    /**
     * Deletes every workout whose type is not 5. Rows with a NULL type also survive, because NULL
     * != 5 is not true in SQL.
     */
    class DeleteWorkoutsQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "DELETE FROM workout WHERE type != 5"
        }
    }

    /**
     * Deletes levels whose id appears in no workout_level row.
     */
    class DeleteOrphanLevelsQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "DELETE FROM level WHERE id NOT IN (SELECT level_id FROM workout_level)"
        }
    }

    /**
     * Deletes exercises whose id appears in no workout_level_exercise row.
     */
    class DeleteOrphanExercisesQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "DELETE FROM exercise WHERE id NOT IN (SELECT exercise_id FROM workout_level_exercise)"
        }
    }

    /**
     * Deletes tags whose id appears in no workout_tag row.
     */
    class DeleteOrphanTagsQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "DELETE FROM tag WHERE id NOT IN (SELECT tag_id FROM workout_tag)"
        }
    }

    /**
     * A correlated subquery counts each workout's rows. For example, three workout_level rows with
     * workout_id 7 give workout 7 a level_count of 3, and a workout with none gets 0. Type-5
     * workouts keep their stored count.
     */
    class UpdateWorkoutLevelCountQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "UPDATE workout SET level_count = (SELECT COUNT(*) FROM workout_level WHERE workout_id = workout.id) where type != 5"
        }
    }

    /**
     * Binds eleven columns in order. Type and created_at go in as integers, the three flags as 0
     * or 1 with null counted as 0, and level_count as the entity supplies it, until
     * UpdateWorkoutLevelCountQuery recomputes it.
     */
    class WorkoutInsertionAdapter(database: RoomDatabase, kind: Int) : EntityInsertionAdapter<Any>(database) {
        override fun createQuery(): String {
            return "INSERT INTO `workout` (`id`,`title`,`description`,`order`,`type`,`created_at`,`is_coach_suggestion`,`image_url`,`level_count`,`is_done`,`is_free`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val workout = entity as WorkoutEntity
            statement.bindLong(1, workout.id.toLong())
            val title = workout.title
            if (title == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, title)
            }
            val description = workout.description
            if (description == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, description)
            }
            statement.bindDouble(4, workout.order.toDouble())
            statement.bindLong(5, workout.type.toLong())
            statement.bindLong(6, workout.createdAt.toLong())
            statement.bindLong(7, (if (workout.isCoachSuggestion == true) 1 else 0).toLong())
            val imageUrl = workout.imageUrl
            if (imageUrl == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, imageUrl)
            }
            statement.bindLong(9, workout.levelCount.toLong())
            statement.bindLong(10, (if (workout.isDone == true) 1 else 0).toLong())
            statement.bindLong(11, (if (workout.isFree == true) 1 else 0).toLong())
        }
    }

    /**
     * Same eleven binds as the workout insert, with the id repeated at position 12 for the WHERE
     * clause, so the row's key is never changed.
     */
    class WorkoutUpdateAdapter(database: RoomDatabase, kind: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {
        override fun createQuery(): String {
            return "UPDATE `workout` SET `id` = ?,`title` = ?,`description` = ?,`order` = ?,`type` = ?,`created_at` = ?,`is_coach_suggestion` = ?,`image_url` = ?,`level_count` = ?,`is_done` = ?,`is_free` = ? WHERE `id` = ?"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: Any) {
            val workout = entity as WorkoutEntity
            statement.bindLong(1, workout.id.toLong())
            val title = workout.title
            if (title == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, title)
            }
            val description = workout.description
            if (description == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, description)
            }
            statement.bindDouble(4, workout.order.toDouble())
            statement.bindLong(5, workout.type.toLong())
            statement.bindLong(6, workout.createdAt.toLong())
            statement.bindLong(7, (if (workout.isCoachSuggestion == true) 1 else 0).toLong())
            val imageUrl = workout.imageUrl
            if (imageUrl == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, imageUrl)
            }
            statement.bindLong(9, workout.levelCount.toLong())
            statement.bindLong(10, (if (workout.isDone == true) 1 else 0).toLong())
            statement.bindLong(11, (if (workout.isFree == true) 1 else 0).toLong())
            statement.bindLong(12, workout.id.toLong())
        }
    }
}
