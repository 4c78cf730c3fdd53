package app.data

import app.course.model.ExerciseEntity
import app.course.model.FitnessDataEntities
import app.course.model.LevelEntity
import app.course.model.TagEntity
import app.course.model.WorkoutEntity
import app.course.model.WorkoutLevelCrossRef
import app.course.model.WorkoutLevelExerciseCrossRef
import app.course.model.WorkoutTagCrossRef
import f1.ExerciseTypeConverter
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.helpers.SharedHelpers
import q0.o3_2

class WorkoutDao_Impl(@JvmField val __db: g7.s_2) : FitnessDataDao {
    @JvmField
    val __exerciseTypeConverter: ExerciseTypeConverter = ExerciseTypeConverter()

    @JvmField
    val __tagCategoryConverter: SharedHelpers = SharedHelpers()

    @JvmField
    val deleteWorkoutsQuery: DeleteWorkoutsQuery = DeleteWorkoutsQuery(__db)

    @JvmField
    val deleteOrphanLevelsQuery: DeleteOrphanLevelsQuery = DeleteOrphanLevelsQuery(__db)

    @JvmField
    val deleteOrphanExercisesQuery: DeleteOrphanExercisesQuery = DeleteOrphanExercisesQuery(__db)

    @JvmField
    val deleteOrphanTagsQuery: DeleteOrphanTagsQuery = DeleteOrphanTagsQuery(__db)

    @JvmField
    val updateWorkoutLevelCountQuery: UpdateWorkoutLevelCountQuery = UpdateWorkoutLevelCountQuery(__db)

    @JvmField
    val workoutUpsertionAdapter: o3_2<WorkoutEntity>

    @JvmField
    val exerciseUpsertionAdapter: o3_2<ExerciseEntity>

    @JvmField
    val levelUpsertionAdapter: o3_2<LevelEntity>

    @JvmField
    val workoutLevelUpsertionAdapter: o3_2<WorkoutLevelCrossRef>

    @JvmField
    val workoutLevelExerciseUpsertionAdapter: o3_2<WorkoutLevelExerciseCrossRef>

    @JvmField
    val tagUpsertionAdapter: o3_2<TagEntity>

    @JvmField
    val workoutTagUpsertionAdapter: o3_2<WorkoutTagCrossRef>

    init {
        val workoutInsertionAdapter = WorkoutInsertionAdapter(__db, 1)
        val workoutUpdateAdapter = WorkoutUpdateAdapter(__db, 0)
        val workoutAdapter = o3_2<WorkoutEntity>()
        workoutAdapter.x = workoutInsertionAdapter
        workoutAdapter.y = workoutUpdateAdapter
        workoutUpsertionAdapter = workoutAdapter

        val exerciseInsertionAdapter = object : g7.i_2(__db, 1) {
            override fun b(): String {
                return "INSERT INTO `exercise` (`id`,`type`,`image_url`,`animation_url`,`is_both_sided`,`title`,`description`,`instruction`,`common_mistake`,`primary_muscles`,`secondary_muscles`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
            }

            override fun d(statement: k7.f_2, entity: Any?) {
                val exercise = entity as ExerciseEntity
                statement.N(1, exercise.id.toLong())
                // the exercise type is stored by its enum constant name
                val type: String? = exercise.type.name
                if (type == null) {
                    statement.i0(2)
                } else {
                    statement.s(2, type)
                }
                val imageUrl = exercise.imageUrl
                if (imageUrl == null) {
                    statement.i0(3)
                } else {
                    statement.s(3, imageUrl)
                }
                val animationUrl = exercise.animationUrl
                if (animationUrl == null) {
                    statement.i0(4)
                } else {
                    statement.s(4, animationUrl)
                }
                statement.N(5, (if (exercise.isBothSided == true) 1 else 0).toLong())
                val title = exercise.title
                if (title == null) {
                    statement.i0(6)
                } else {
                    statement.s(6, title)
                }
                val description = exercise.description
                if (description == null) {
                    statement.i0(7)
                } else {
                    statement.s(7, description)
                }
                val instruction = exercise.instruction
                if (instruction == null) {
                    statement.i0(8)
                } else {
                    statement.s(8, instruction)
                }
                val commonMistake = exercise.commonMistake
                if (commonMistake == null) {
                    statement.i0(9)
                } else {
                    statement.s(9, commonMistake)
                }
                val primaryMuscles = exercise.primaryMuscles
                if (primaryMuscles == null) {
                    statement.i0(10)
                } else {
                    statement.s(10, primaryMuscles)
                }
                val secondaryMuscles = exercise.secondaryMuscles
                if (secondaryMuscles == null) {
                    statement.i0(11)
                } else {
                    statement.s(11, secondaryMuscles)
                }
            }
        }
        val exerciseUpdateAdapter = object : g7.i_2(__db, 0) {
            override fun b(): String {
                return "UPDATE `exercise` SET `id` = ?,`type` = ?,`image_url` = ?,`animation_url` = ?,`is_both_sided` = ?,`title` = ?,`description` = ?,`instruction` = ?,`common_mistake` = ?,`primary_muscles` = ?,`secondary_muscles` = ? WHERE `id` = ?"
            }

            override fun d(statement: k7.f_2, entity: Any?) {
                val exercise = entity as ExerciseEntity
                statement.N(1, exercise.id.toLong())
                // the exercise type is stored by its enum constant name
                val type: String? = exercise.type.name
                if (type == null) {
                    statement.i0(2)
                } else {
                    statement.s(2, type)
                }
                val imageUrl = exercise.imageUrl
                if (imageUrl == null) {
                    statement.i0(3)
                } else {
                    statement.s(3, imageUrl)
                }
                val animationUrl = exercise.animationUrl
                if (animationUrl == null) {
                    statement.i0(4)
                } else {
                    statement.s(4, animationUrl)
                }
                statement.N(5, (if (exercise.isBothSided == true) 1 else 0).toLong())
                val title = exercise.title
                if (title == null) {
                    statement.i0(6)
                } else {
                    statement.s(6, title)
                }
                val description = exercise.description
                if (description == null) {
                    statement.i0(7)
                } else {
                    statement.s(7, description)
                }
                val instruction = exercise.instruction
                if (instruction == null) {
                    statement.i0(8)
                } else {
                    statement.s(8, instruction)
                }
                val commonMistake = exercise.commonMistake
                if (commonMistake == null) {
                    statement.i0(9)
                } else {
                    statement.s(9, commonMistake)
                }
                val primaryMuscles = exercise.primaryMuscles
                if (primaryMuscles == null) {
                    statement.i0(10)
                } else {
                    statement.s(10, primaryMuscles)
                }
                val secondaryMuscles = exercise.secondaryMuscles
                if (secondaryMuscles == null) {
                    statement.i0(11)
                } else {
                    statement.s(11, secondaryMuscles)
                }
                statement.N(12, exercise.id.toLong())
            }
        }
        val exerciseAdapter = o3_2<ExerciseEntity>()
        exerciseAdapter.x = exerciseInsertionAdapter
        exerciseAdapter.y = exerciseUpdateAdapter
        exerciseUpsertionAdapter = exerciseAdapter

        val levelInsertionAdapter = LevelInsertionAdapter(__db, 1)
        val levelUpdateAdapter = LevelUpdateAdapter(__db, 0)
        val levelAdapter = o3_2<LevelEntity>()
        levelAdapter.x = levelInsertionAdapter
        levelAdapter.y = levelUpdateAdapter
        levelUpsertionAdapter = levelAdapter

        val workoutLevelInsertionAdapter = WorkoutLevelInsertionAdapter(__db, 1)
        val workoutLevelUpdateAdapter = WorkoutLevelUpdateAdapter(__db, 0)
        val workoutLevelAdapter = o3_2<WorkoutLevelCrossRef>()
        workoutLevelAdapter.x = workoutLevelInsertionAdapter
        workoutLevelAdapter.y = workoutLevelUpdateAdapter
        workoutLevelUpsertionAdapter = workoutLevelAdapter

        val workoutLevelExerciseInsertionAdapter = WorkoutLevelExerciseInsertionAdapter(__db, 1)
        val workoutLevelExerciseUpdateAdapter = WorkoutLevelExerciseUpdateAdapter(__db, 0)
        val workoutLevelExerciseAdapter = o3_2<WorkoutLevelExerciseCrossRef>()
        workoutLevelExerciseAdapter.x = workoutLevelExerciseInsertionAdapter
        workoutLevelExerciseAdapter.y = workoutLevelExerciseUpdateAdapter
        workoutLevelExerciseUpsertionAdapter = workoutLevelExerciseAdapter

        val tagInsertionAdapter = object : g7.i_2(__db, 1) {
            override fun b(): String {
                return "INSERT INTO `tag` (`id`,`title`,`order`,`category`,`primary_icon`,`secondary_icon`) VALUES (?,?,?,?,?,?)"
            }

            override fun d(statement: k7.f_2, entity: Any?) {
                val tag = entity as TagEntity
                statement.N(1, tag.id)
                val title = tag.title
                if (title == null) {
                    statement.i0(2)
                } else {
                    statement.s(2, title)
                }
                statement.A(3, tag.order)
                // the category is stored as its 1-based ordinal
                statement.N(4, (tag.category.ordinal + 1).toLong())
                val primaryIcon = tag.primaryIcon
                if (primaryIcon == null) {
                    statement.i0(5)
                } else {
                    statement.s(5, primaryIcon)
                }
                val secondaryIcon = tag.secondaryIcon
                if (secondaryIcon == null) {
                    statement.i0(6)
                } else {
                    statement.s(6, secondaryIcon)
                }
            }
        }
        val tagUpdateAdapter = object : g7.i_2(__db, 0) {
            override fun b(): String {
                return "UPDATE `tag` SET `id` = ?,`title` = ?,`order` = ?,`category` = ?,`primary_icon` = ?,`secondary_icon` = ? WHERE `id` = ?"
            }

            override fun d(statement: k7.f_2, entity: Any?) {
                val tag = entity as TagEntity
                statement.N(1, tag.id)
                val title = tag.title
                if (title == null) {
                    statement.i0(2)
                } else {
                    statement.s(2, title)
                }
                statement.A(3, tag.order)
                // the category is stored as its 1-based ordinal
                statement.N(4, (tag.category.ordinal + 1).toLong())
                val primaryIcon = tag.primaryIcon
                if (primaryIcon == null) {
                    statement.i0(5)
                } else {
                    statement.s(5, primaryIcon)
                }
                val secondaryIcon = tag.secondaryIcon
                if (secondaryIcon == null) {
                    statement.i0(6)
                } else {
                    statement.s(6, secondaryIcon)
                }
                statement.N(7, tag.id)
            }
        }
        val tagAdapter = o3_2<TagEntity>()
        tagAdapter.x = tagInsertionAdapter
        tagAdapter.y = tagUpdateAdapter
        tagUpsertionAdapter = tagAdapter

        val workoutTagInsertionAdapter = WorkoutTagInsertionAdapter(__db, 1)
        val workoutTagUpdateAdapter = WorkoutTagUpdateAdapter(__db, 0)
        val workoutTagAdapter = o3_2<WorkoutTagCrossRef>()
        workoutTagAdapter.x = workoutTagInsertionAdapter
        workoutTagAdapter.y = workoutTagUpdateAdapter
        workoutTagUpsertionAdapter = workoutTagAdapter
    }

    override suspend fun replaceFitnessData(data: FitnessDataEntities): Any? {
        val block = DispatchLambda(0, this, data)
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            g7.v_2.b(__db, block, continuation)
        }
    }

    override suspend fun insertFitnessDataRows(data: FitnessDataEntities): Any? {
        val block = WeightLogMapperLambda(this, data)
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            g7.v_2.b(__db, block, continuation)
        }
    }

    override suspend fun insertWorkoutLevels(list: List<*>): Any? {
        val callable = InsertWorkoutListFromDaoCallable(this, list)
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            g7.f_2.l(__db, callable, continuation)
        }
    }

    suspend fun getWorkoutsFlow(): Any? {
        val block = ThrowableMapper(0, this)
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            g7.v_2.b(__db, block, continuation)
        }
    }

    override suspend fun getLevelCount(): Any? {
        val callable = ExecuteStatementCallable(this)
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            g7.f_2.l(__db, callable, continuation)
        }
    }

    override suspend fun insertLevelRows(list: List<*>): Any? {
        val callable = ExerciseUpdateCallable(this, list)
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            g7.f_2.l(__db, callable, continuation)
        }
    }

    override suspend fun updateWorkoutLevels(list: List<*>): Any? {
        val callable = InsertCategoriesCallable(this, list)
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            g7.f_2.l(__db, callable, continuation)
        }
    }

    override suspend fun insertLevelSets(list: List<*>): Any? {
        val callable = ChapterUpdateCallable(this, list)
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            g7.f_2.l(__db, callable, continuation)
        }
    }

    override suspend fun insertLevelTags(list: List<*>): Any? {
        val callable = InsertLevelTagsCallable(this, list)
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            g7.f_2.l(__db, callable, continuation)
        }
    }

    override suspend fun deleteFitnessRows(): Any? {
        val callable = ExecuteStatementTwoCallable(this)
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            g7.f_2.l(__db, callable, continuation)
        }
    }

    override suspend fun deleteOldFitnessDataRows(): Any? {
        val callable = InsertItemsCallable(this)
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            g7.f_2.l(__db, callable, continuation)
        }
    }

    override suspend fun insertLevelExercises(list: List<*>): Any? {
        val callable = InsertExercisesCallable(this, list)
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            g7.f_2.l(__db, callable, continuation)
        }
    }

    suspend fun insertExerciseRows(list: List<*>): Any? {
        val callable = InsertWorkoutsCallable(this, list)
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            g7.f_2.l(__db, callable, continuation)
        }
    }

    override suspend fun finishDeletion(): Any? {
        val callable = ExecuteStatementFourCallable(this)
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            g7.f_2.l(__db, callable, continuation)
        }
    }

    suspend fun finishUpdate(): Any? {
        val callable = ExecuteStatementFiveCallable(this)
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            g7.f_2.l(__db, callable, continuation)
        }
    }

    // kind is 1 for the insertion adapter and 0 for the update adapter
    class LevelInsertionAdapter(database: g7.s_2, kind: Int) : g7.i_2(database, kind) {
        override fun b(): String {
            return "INSERT INTO `level` (`id`,`title`) VALUES (?,?)"
        }

        override fun d(statement: k7.f_2, entity: Any?) {
            val level = entity as LevelEntity
            statement.N(1, level.id)
            val title = level.title
            if (title == null) {
                statement.i0(2)
            } else {
                statement.s(2, title)
            }
        }
    }

    class LevelUpdateAdapter(database: g7.s_2, kind: Int) : g7.i_2(database, kind) {
        override fun b(): String {
            return "UPDATE `level` SET `id` = ?,`title` = ? WHERE `id` = ?"
        }

        override fun d(statement: k7.f_2, entity: Any?) {
            val level = entity as LevelEntity
            statement.N(1, level.id)
            val title = level.title
            if (title == null) {
                statement.i0(2)
            } else {
                statement.s(2, title)
            }
            statement.N(3, level.id)
        }
    }

    class WorkoutLevelInsertionAdapter(database: g7.s_2, kind: Int) : g7.i_2(database, kind) {
        override fun b(): String {
            return "INSERT INTO `workout_level` (`id`,`workout_id`,`level_id`,`is_rest_day`,`order`,`calorie`) VALUES (?,?,?,?,?,?)"
        }

        override fun d(statement: k7.f_2, entity: Any?) {
            val workoutLevel = entity as WorkoutLevelCrossRef
            statement.N(1, workoutLevel.id)
            statement.N(2, workoutLevel.workoutId)
            statement.N(3, workoutLevel.levelId)
            statement.N(4, (if (workoutLevel.isRestDay == true) 1 else 0).toLong())
            statement.A(5, workoutLevel.order)
            statement.N(6, workoutLevel.calorie)
        }
    }

    class WorkoutLevelUpdateAdapter(database: g7.s_2, kind: Int) : g7.i_2(database, kind) {
        override fun b(): String {
            return "UPDATE `workout_level` SET `id` = ?,`workout_id` = ?,`level_id` = ?,`is_rest_day` = ?,`order` = ?,`calorie` = ? WHERE `id` = ?"
        }

        override fun d(statement: k7.f_2, entity: Any?) {
            val workoutLevel = entity as WorkoutLevelCrossRef
            statement.N(1, workoutLevel.id)
            statement.N(2, workoutLevel.workoutId)
            statement.N(3, workoutLevel.levelId)
            statement.N(4, (if (workoutLevel.isRestDay == true) 1 else 0).toLong())
            statement.A(5, workoutLevel.order)
            statement.N(6, workoutLevel.calorie)
            statement.N(7, workoutLevel.id)
        }
    }

    class WorkoutLevelExerciseInsertionAdapter(database: g7.s_2, kind: Int) : g7.i_2(database, kind) {
        override fun b(): String {
            return "INSERT INTO `workout_level_exercise` (`workout_level_id`,`exercise_id`,`order`,`exercise_time`,`rest_Time`) VALUES (?,?,?,?,?)"
        }

        override fun d(statement: k7.f_2, entity: Any?) {
            val levelExercise = entity as WorkoutLevelExerciseCrossRef
            statement.N(1, levelExercise.workoutLevelId)
            statement.N(2, levelExercise.exerciseId)
            statement.A(3, levelExercise.order)
            statement.N(4, levelExercise.exerciseTime)
            statement.N(5, levelExercise.restTime)
        }
    }

    class WorkoutLevelExerciseUpdateAdapter(database: g7.s_2, kind: Int) : g7.i_2(database, kind) {
        override fun b(): String {
            return "UPDATE `workout_level_exercise` SET `workout_level_id` = ?,`exercise_id` = ?,`order` = ?,`exercise_time` = ?,`rest_Time` = ? WHERE `workout_level_id` = ? AND `exercise_id` = ?"
        }

        override fun d(statement: k7.f_2, entity: Any?) {
            val levelExercise = entity as WorkoutLevelExerciseCrossRef
            statement.N(1, levelExercise.workoutLevelId)
            val exerciseId = levelExercise.exerciseId
            statement.N(2, exerciseId)
            statement.A(3, levelExercise.order)
            statement.N(4, levelExercise.exerciseTime)
            statement.N(5, levelExercise.restTime)
            statement.N(6, levelExercise.workoutLevelId)
            statement.N(7, exerciseId)
        }
    }

    class WorkoutTagInsertionAdapter(database: g7.s_2, kind: Int) : g7.i_2(database, kind) {
        override fun b(): String {
            return "INSERT INTO `workout_tag` (`tag_id`,`workout_id`) VALUES (?,?)"
        }

        override fun d(statement: k7.f_2, entity: Any?) {
            val workoutTag = entity as WorkoutTagCrossRef
            statement.N(1, workoutTag.tagId)
            statement.N(2, workoutTag.workoutId)
        }
    }

    class WorkoutTagUpdateAdapter(database: g7.s_2, kind: Int) : g7.i_2(database, kind) {
        override fun b(): String {
            return "UPDATE `workout_tag` SET `tag_id` = ?,`workout_id` = ? WHERE `tag_id` = ? AND `workout_id` = ?"
        }

        override fun d(statement: k7.f_2, entity: Any?) {
            val workoutTag = entity as WorkoutTagCrossRef
            statement.N(1, workoutTag.tagId)
            val workoutId = workoutTag.workoutId
            statement.N(2, workoutId)
            statement.N(3, workoutTag.tagId)
            statement.N(4, workoutId)
        }
    }

    class DeleteWorkoutsQuery(database: g7.s_2) : g7.b0_2(database) {
        override fun b(): String {
            return "DELETE FROM workout WHERE type != 5"
        }
    }

    class DeleteOrphanLevelsQuery(database: g7.s_2) : g7.b0_2(database) {
        override fun b(): String {
            return "DELETE FROM level WHERE id NOT IN (SELECT level_id FROM workout_level)"
        }
    }

    class DeleteOrphanExercisesQuery(database: g7.s_2) : g7.b0_2(database) {
        override fun b(): String {
            return "DELETE FROM exercise WHERE id NOT IN (SELECT exercise_id FROM workout_level_exercise)"
        }
    }

    class DeleteOrphanTagsQuery(database: g7.s_2) : g7.b0_2(database) {
        override fun b(): String {
            return "DELETE FROM tag WHERE id NOT IN (SELECT tag_id FROM workout_tag)"
        }
    }

    class UpdateWorkoutLevelCountQuery(database: g7.s_2) : g7.b0_2(database) {
        override fun b(): String {
            return "UPDATE workout SET level_count = (SELECT COUNT(*) FROM workout_level WHERE workout_id = workout.id) where type != 5"
        }
    }

    class WorkoutInsertionAdapter(database: g7.s_2, kind: Int) : g7.i_2(database, kind) {
        override fun b(): String {
            return "INSERT INTO `workout` (`id`,`title`,`description`,`order`,`type`,`created_at`,`is_coach_suggestion`,`image_url`,`level_count`,`is_done`,`is_free`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        }

        override fun d(statement: k7.f_2, entity: Any?) {
            val workout = entity as WorkoutEntity
            statement.N(1, workout.id)
            val title = workout.title
            if (title == null) {
                statement.i0(2)
            } else {
                statement.s(2, title)
            }
            val description = workout.description
            if (description == null) {
                statement.i0(3)
            } else {
                statement.s(3, description)
            }
            statement.A(4, workout.order)
            statement.N(5, workout.type.toLong())
            statement.N(6, workout.createdAt)
            statement.N(7, (if (workout.isCoachSuggestion == true) 1 else 0).toLong())
            val imageUrl = workout.imageUrl
            if (imageUrl == null) {
                statement.i0(8)
            } else {
                statement.s(8, imageUrl)
            }
            statement.N(9, workout.levelCount.toLong())
            statement.N(10, (if (workout.isDone == true) 1 else 0).toLong())
            statement.N(11, (if (workout.isFree == true) 1 else 0).toLong())
        }
    }

    class WorkoutUpdateAdapter(database: g7.s_2, kind: Int) : g7.i_2(database, kind) {
        override fun b(): String {
            return "UPDATE `workout` SET `id` = ?,`title` = ?,`description` = ?,`order` = ?,`type` = ?,`created_at` = ?,`is_coach_suggestion` = ?,`image_url` = ?,`level_count` = ?,`is_done` = ?,`is_free` = ? WHERE `id` = ?"
        }

        override fun d(statement: k7.f_2, entity: Any?) {
            val workout = entity as WorkoutEntity
            statement.N(1, workout.id)
            val title = workout.title
            if (title == null) {
                statement.i0(2)
            } else {
                statement.s(2, title)
            }
            val description = workout.description
            if (description == null) {
                statement.i0(3)
            } else {
                statement.s(3, description)
            }
            statement.A(4, workout.order)
            statement.N(5, workout.type.toLong())
            statement.N(6, workout.createdAt)
            statement.N(7, (if (workout.isCoachSuggestion == true) 1 else 0).toLong())
            val imageUrl = workout.imageUrl
            if (imageUrl == null) {
                statement.i0(8)
            } else {
                statement.s(8, imageUrl)
            }
            statement.N(9, workout.levelCount.toLong())
            statement.N(10, (if (workout.isDone == true) 1 else 0).toLong())
            statement.N(11, (if (workout.isFree == true) 1 else 0).toLong())
            statement.N(12, workout.id)
        }
    }
}
