package com.calnotro.ir.database

import app.data.CompletedLevelDao
import app.data.ExerciseDao
import app.data.ExerciseDaoImpl
import app.data.FitnessDataDao
import app.data.LevelDao
import app.data.SubscriptionDaoImpl
import app.data.TagDao
import app.data.TagDaoImpl
import app.data.WeightLogDaoImpl
import dao.WorkoutDaoImpl
import app.data.WorkoutDao_Impl
import app.data.WorkoutExerciseDao
import app.data.WorkoutExerciseDao2
import app.data.WorkoutLevelDao
import dr.o_2
import g7.g_2
import g7.l_2
import g7.w_2
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class PulseDatabase_Impl : PulseDatabase() {
  @JvmField
  @Volatile
  var _feedRevisionDao: ExerciseDaoImpl? = null

  @JvmField
  @Volatile
  var _noteDao: WorkoutDao_Impl? = null

  @JvmField
  @Volatile
  var _settingsDao: CompletedLevelDao? = null

  @JvmField
  @Volatile
  var _historyDao: SubscriptionDaoImpl? = null

  @JvmField
  @Volatile
  var _favoriteDao: TagDaoImpl? = null

  @JvmField
  @Volatile
  var _syncDao: WeightLogDaoImpl? = null

  @JvmField
  @Volatile
  var _userDao: WorkoutDaoImpl? = null

  override fun f(config: g_2): k7.c_2 {
    val _openCallback: w_2 = w_2(config, object : w_2.a_2(7) {
      override fun a(db: l7.c_2) {
        db.r("CREATE TABLE IF NOT EXISTS `workout` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `order` REAL NOT NULL, `type` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `is_coach_suggestion` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `level_count` INTEGER NOT NULL DEFAULT 0, `is_done` INTEGER NOT NULL DEFAULT 0, `is_free` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.r("CREATE TABLE IF NOT EXISTS `workout_level` (`id` INTEGER NOT NULL, `workout_id` INTEGER NOT NULL, `level_id` INTEGER NOT NULL, `is_rest_day` INTEGER NOT NULL, `order` REAL NOT NULL, `calorie` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`workout_id`) REFERENCES `workout`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`level_id`) REFERENCES `level`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.r("CREATE INDEX IF NOT EXISTS `index_workout_level_workout_id` ON `workout_level` (`workout_id`)")
        db.r("CREATE INDEX IF NOT EXISTS `index_workout_level_level_id` ON `workout_level` (`level_id`)")
        db.r("CREATE TABLE IF NOT EXISTS `workout_level_exercise` (`workout_level_id` INTEGER NOT NULL, `exercise_id` INTEGER NOT NULL, `order` REAL NOT NULL, `exercise_time` INTEGER NOT NULL, `rest_Time` INTEGER NOT NULL, PRIMARY KEY(`workout_level_id`, `exercise_id`), FOREIGN KEY(`workout_level_id`) REFERENCES `workout_level`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`exercise_id`) REFERENCES `exercise`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.r("CREATE UNIQUE INDEX IF NOT EXISTS `index_workout_level_exercise_exercise_id_workout_level_id` ON `workout_level_exercise` (`exercise_id`, `workout_level_id`)")
        db.r("CREATE TABLE IF NOT EXISTS `completed_level` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_level_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `julian_day_number` INTEGER NOT NULL, `persian_month_number` INTEGER NOT NULL)")
        db.r("CREATE TABLE IF NOT EXISTS `level` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.r("CREATE TABLE IF NOT EXISTS `exercise` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `image_url` TEXT NOT NULL, `animation_url` TEXT NOT NULL, `is_both_sided` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `instruction` TEXT, `common_mistake` TEXT, `primary_muscles` TEXT, `secondary_muscles` TEXT, PRIMARY KEY(`id`))")
        db.r("CREATE TABLE IF NOT EXISTS `started_workout` (`workout_id` INTEGER NOT NULL, `started_time` INTEGER NOT NULL, PRIMARY KEY(`workout_id`))")
        db.r("CREATE TABLE IF NOT EXISTS `tag` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `order` REAL NOT NULL, `category` INTEGER NOT NULL, `primary_icon` TEXT NOT NULL, `secondary_icon` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.r("CREATE TABLE IF NOT EXISTS `workout_tag` (`tag_id` INTEGER NOT NULL, `workout_id` INTEGER NOT NULL, PRIMARY KEY(`tag_id`, `workout_id`), FOREIGN KEY(`workout_id`) REFERENCES `workout`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.r("CREATE UNIQUE INDEX IF NOT EXISTS `index_workout_tag_workout_id_tag_id` ON `workout_tag` (`workout_id`, `tag_id`)")
        db.r("CREATE VIRTUAL TABLE IF NOT EXISTS `exercise_fts` USING FTS4(`title` TEXT NOT NULL, `primary_muscles` TEXT, content=`exercise`)")
        db.r("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_exercise_fts_BEFORE_UPDATE BEFORE UPDATE ON `exercise` BEGIN DELETE FROM `exercise_fts` WHERE `docid`=OLD.`rowid`; END")
        db.r("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_exercise_fts_BEFORE_DELETE BEFORE DELETE ON `exercise` BEGIN DELETE FROM `exercise_fts` WHERE `docid`=OLD.`rowid`; END")
        db.r("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_exercise_fts_AFTER_UPDATE AFTER UPDATE ON `exercise` BEGIN INSERT INTO `exercise_fts`(`docid`, `title`, `primary_muscles`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`primary_muscles`); END")
        db.r("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_exercise_fts_AFTER_INSERT AFTER INSERT ON `exercise` BEGIN INSERT INTO `exercise_fts`(`docid`, `title`, `primary_muscles`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`primary_muscles`); END")
        db.r("CREATE TABLE IF NOT EXISTS `user_subscription` (`id` INTEGER NOT NULL, `payment_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `active_at` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `is_expired` INTEGER NOT NULL, `allowed_specialized_workout_count` INTEGER NOT NULL, PRIMARY KEY(`payment_id`))")
        db.r("CREATE TABLE IF NOT EXISTS `weight_log` (`julian_day_number` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `persian_month_number` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`julian_day_number`))")
        db.r("CREATE VIEW `completed_level_duration` AS SELECT CL.workout_level_id ,SUM(WLE.rest_Time + (WLE.exercise_time * CASE E.type WHEN 'TIMER_EXERCISE' THEN 1 ELSE 5 END)) as total_time  FROM (SELECT DISTINCT(workout_level_id) as workout_level_id  FROM completed_level) as CL JOIN workout_level_exercise as WLE ON CL.workout_level_id = WLE.workout_level_id JOIN exercise as E ON WLE.exercise_id = E.id GROUP BY CL.workout_level_id")
        db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41e9f5e3a5ac9a87fd69d1d006b5f59c')")
      }

      override fun b(db: l7.c_2) {
        db.r("DROP TABLE IF EXISTS `workout`")
        db.r("DROP TABLE IF EXISTS `workout_level`")
        db.r("DROP TABLE IF EXISTS `workout_level_exercise`")
        db.r("DROP TABLE IF EXISTS `completed_level`")
        db.r("DROP TABLE IF EXISTS `level`")
        db.r("DROP TABLE IF EXISTS `exercise`")
        db.r("DROP TABLE IF EXISTS `started_workout`")
        db.r("DROP TABLE IF EXISTS `tag`")
        db.r("DROP TABLE IF EXISTS `workout_tag`")
        db.r("DROP TABLE IF EXISTS `exercise_fts`")
        db.r("DROP TABLE IF EXISTS `user_subscription`")
        db.r("DROP TABLE IF EXISTS `weight_log`")
        db.r("DROP VIEW IF EXISTS `completed_level_duration`")
        val _callbacks = this@PulseDatabase_Impl.g
        if (_callbacks != null) {
          for (_i: Int in _callbacks.indices) {
            // Callbacks take no action here; each entry is only checked for null.
            _callbacks[_i].javaClass
          }
        }
      }

      override fun c(db: l7.c_2) {
        val _callbacks = this@PulseDatabase_Impl.g
        if (_callbacks != null) {
          for (_i: Int in _callbacks.indices) {
            // Callbacks take no action here; each entry is only checked for null.
            _callbacks[_i].javaClass
          }
        }
      }

      override fun d(db: l7.c_2) {
        this@PulseDatabase_Impl.a = db
        db.r("PRAGMA foreign_keys = ON")
        this@PulseDatabase_Impl.l(db)
        val _callbacks = this@PulseDatabase_Impl.g
        if (_callbacks != null) {
          for (_i: Int in _callbacks.indices) {
            _callbacks[_i].a(db)
          }
        }
      }

      // Recreates the FTS content sync triggers.
      override fun e(db: l7.c_2) {
        db.r("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_exercise_fts_BEFORE_UPDATE BEFORE UPDATE ON `exercise` BEGIN DELETE FROM `exercise_fts` WHERE `docid`=OLD.`rowid`; END")
        db.r("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_exercise_fts_BEFORE_DELETE BEFORE DELETE ON `exercise` BEGIN DELETE FROM `exercise_fts` WHERE `docid`=OLD.`rowid`; END")
        db.r("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_exercise_fts_AFTER_UPDATE AFTER UPDATE ON `exercise` BEGIN INSERT INTO `exercise_fts`(`docid`, `title`, `primary_muscles`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`primary_muscles`); END")
        db.r("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_exercise_fts_AFTER_INSERT AFTER INSERT ON `exercise` BEGIN INSERT INTO `exercise_fts`(`docid`, `title`, `primary_muscles`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`primary_muscles`); END")
      }

      override fun f(db: l7.c_2) {
        o_2.k(db)
      }

      override fun g(db: l7.c_2): w_2.b_2 {
        val _columnsWorkout: HashMap<String, i7.c_2.a_2> = HashMap<String, i7.c_2.a_2>(11)
        _columnsWorkout.put("id", i7.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsWorkout.put("title", i7.c_2.a_2(0, 1, "title", "TEXT", null, true))
        _columnsWorkout.put("description", i7.c_2.a_2(0, 1, "description", "TEXT", null, true))
        _columnsWorkout.put("order", i7.c_2.a_2(0, 1, "order", "REAL", null, true))
        _columnsWorkout.put("type", i7.c_2.a_2(0, 1, "type", "INTEGER", null, true))
        _columnsWorkout.put("created_at", i7.c_2.a_2(0, 1, "created_at", "INTEGER", null, true))
        _columnsWorkout.put("is_coach_suggestion", i7.c_2.a_2(0, 1, "is_coach_suggestion", "INTEGER", null, true))
        _columnsWorkout.put("image_url", i7.c_2.a_2(0, 1, "image_url", "TEXT", null, true))
        _columnsWorkout.put("level_count", i7.c_2.a_2(0, 1, "level_count", "INTEGER", "0", true))
        _columnsWorkout.put("is_done", i7.c_2.a_2(0, 1, "is_done", "INTEGER", "0", true))
        _columnsWorkout.put("is_free", i7.c_2.a_2(0, 1, "is_free", "INTEGER", null, true))
        val _foreignKeysWorkout: HashSet<i7.c_2.b_2> = HashSet<i7.c_2.b_2>(0)
        val _indicesWorkout: HashSet<i7.c_2.d_2> = HashSet<i7.c_2.d_2>(0)
        val _infoWorkout: i7.c_2 = i7.c_2("workout", _columnsWorkout, _foreignKeysWorkout, _indicesWorkout)
        val _existingWorkout: i7.c_2 = i7.c_2.a(db, "workout")
        if (_infoWorkout != _existingWorkout) {
          return w_2.b_2("""
              |workout(com.calnotro.ir.database.models.WorkoutEntity).
              | Expected:
              |""".trimMargin() + _infoWorkout + """
              |
              | Found:
              |""".trimMargin() + _existingWorkout, false)
        }
        val _columnsWorkoutLevel: HashMap<String, i7.c_2.a_2> = HashMap<String, i7.c_2.a_2>(6)
        _columnsWorkoutLevel.put("id", i7.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsWorkoutLevel.put("workout_id", i7.c_2.a_2(0, 1, "workout_id", "INTEGER", null, true))
        _columnsWorkoutLevel.put("level_id", i7.c_2.a_2(0, 1, "level_id", "INTEGER", null, true))
        _columnsWorkoutLevel.put("is_rest_day", i7.c_2.a_2(0, 1, "is_rest_day", "INTEGER", null, true))
        _columnsWorkoutLevel.put("order", i7.c_2.a_2(0, 1, "order", "REAL", null, true))
        _columnsWorkoutLevel.put("calorie", i7.c_2.a_2(0, 1, "calorie", "INTEGER", null, true))
        val _foreignKeysWorkoutLevel: HashSet<i7.c_2.b_2> = HashSet<i7.c_2.b_2>(2)
        _foreignKeysWorkoutLevel.add(i7.c_2.b_2("workout", "CASCADE", "NO ACTION", listOf("workout_id"), listOf("id")))
        _foreignKeysWorkoutLevel.add(i7.c_2.b_2("level", "CASCADE", "NO ACTION", listOf("level_id"), listOf("id")))
        val _indicesWorkoutLevel: HashSet<i7.c_2.d_2> = HashSet<i7.c_2.d_2>(2)
        _indicesWorkoutLevel.add(i7.c_2.d_2("index_workout_level_workout_id", false, listOf("workout_id"), listOf("ASC")))
        _indicesWorkoutLevel.add(i7.c_2.d_2("index_workout_level_level_id", false, listOf("level_id"), listOf("ASC")))
        val _infoWorkoutLevel: i7.c_2 = i7.c_2("workout_level", _columnsWorkoutLevel, _foreignKeysWorkoutLevel,
            _indicesWorkoutLevel)
        val _existingWorkoutLevel: i7.c_2 = i7.c_2.a(db, "workout_level")
        if (_infoWorkoutLevel != _existingWorkoutLevel) {
          return w_2.b_2("""
              |workout_level(com.calnotro.ir.database.models.WorkoutLevelCrossRef).
              | Expected:
              |""".trimMargin() + _infoWorkoutLevel + """
              |
              | Found:
              |""".trimMargin() + _existingWorkoutLevel, false)
        }
        val _columnsWorkoutLevelExercise: HashMap<String, i7.c_2.a_2> = HashMap<String, i7.c_2.a_2>(5)
        _columnsWorkoutLevelExercise.put("workout_level_id", i7.c_2.a_2(1, 1, "workout_level_id", "INTEGER", null, true))
        _columnsWorkoutLevelExercise.put("exercise_id", i7.c_2.a_2(2, 1, "exercise_id", "INTEGER", null, true))
        _columnsWorkoutLevelExercise.put("order", i7.c_2.a_2(0, 1, "order", "REAL", null, true))
        _columnsWorkoutLevelExercise.put("exercise_time", i7.c_2.a_2(0, 1, "exercise_time", "INTEGER", null, true))
        _columnsWorkoutLevelExercise.put("rest_Time", i7.c_2.a_2(0, 1, "rest_Time", "INTEGER", null, true))
        val _foreignKeysWorkoutLevelExercise: HashSet<i7.c_2.b_2> = HashSet<i7.c_2.b_2>(2)
        _foreignKeysWorkoutLevelExercise.add(i7.c_2.b_2("workout_level", "CASCADE", "NO ACTION", listOf("workout_level_id"),
            listOf("id")))
        _foreignKeysWorkoutLevelExercise.add(i7.c_2.b_2("exercise", "CASCADE", "CASCADE", listOf("exercise_id"), listOf("id")))
        val _indicesWorkoutLevelExercise: HashSet<i7.c_2.d_2> = HashSet<i7.c_2.d_2>(1)
        _indicesWorkoutLevelExercise.add(i7.c_2.d_2("index_workout_level_exercise_exercise_id_workout_level_id", true,
            listOf("exercise_id", "workout_level_id"), listOf("ASC", "ASC")))
        val _infoWorkoutLevelExercise: i7.c_2 = i7.c_2("workout_level_exercise", _columnsWorkoutLevelExercise,
            _foreignKeysWorkoutLevelExercise, _indicesWorkoutLevelExercise)
        val _existingWorkoutLevelExercise: i7.c_2 = i7.c_2.a(db, "workout_level_exercise")
        if (_infoWorkoutLevelExercise != _existingWorkoutLevelExercise) {
          return w_2.b_2("""
              |workout_level_exercise(com.calnotro.ir.database.models.WorkoutLevelExerciseCrossRef).
              | Expected:
              |""".trimMargin() + _infoWorkoutLevelExercise + """
              |
              | Found:
              |""".trimMargin() + _existingWorkoutLevelExercise, false)
        }
        val _columnsCompletedLevel: HashMap<String, i7.c_2.a_2> = HashMap<String, i7.c_2.a_2>(5)
        _columnsCompletedLevel.put("id", i7.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsCompletedLevel.put("workout_level_id", i7.c_2.a_2(0, 1, "workout_level_id", "INTEGER", null, true))
        _columnsCompletedLevel.put("created_at", i7.c_2.a_2(0, 1, "created_at", "INTEGER", null, true))
        _columnsCompletedLevel.put("julian_day_number", i7.c_2.a_2(0, 1, "julian_day_number", "INTEGER", null, true))
        _columnsCompletedLevel.put("persian_month_number", i7.c_2.a_2(0, 1, "persian_month_number", "INTEGER", null, true))
        val _foreignKeysCompletedLevel: HashSet<i7.c_2.b_2> = HashSet<i7.c_2.b_2>(0)
        val _indicesCompletedLevel: HashSet<i7.c_2.d_2> = HashSet<i7.c_2.d_2>(0)
        val _infoCompletedLevel: i7.c_2 = i7.c_2("completed_level", _columnsCompletedLevel, _foreignKeysCompletedLevel,
            _indicesCompletedLevel)
        val _existingCompletedLevel: i7.c_2 = i7.c_2.a(db, "completed_level")
        if (_infoCompletedLevel != _existingCompletedLevel) {
          return w_2.b_2("""
              |completed_level(com.calnotro.ir.database.models.CompletedLevelEntity).
              | Expected:
              |""".trimMargin() + _infoCompletedLevel + """
              |
              | Found:
              |""".trimMargin() + _existingCompletedLevel, false)
        }
        val _columnsLevel: HashMap<String, i7.c_2.a_2> = HashMap<String, i7.c_2.a_2>(2)
        _columnsLevel.put("id", i7.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsLevel.put("title", i7.c_2.a_2(0, 1, "title", "TEXT", null, true))
        val _foreignKeysLevel: HashSet<i7.c_2.b_2> = HashSet<i7.c_2.b_2>(0)
        val _indicesLevel: HashSet<i7.c_2.d_2> = HashSet<i7.c_2.d_2>(0)
        val _infoLevel: i7.c_2 = i7.c_2("level", _columnsLevel, _foreignKeysLevel, _indicesLevel)
        val _existingLevel: i7.c_2 = i7.c_2.a(db, "level")
        if (_infoLevel != _existingLevel) {
          return w_2.b_2("""
              |level(com.calnotro.ir.database.models.LevelEntity).
              | Expected:
              |""".trimMargin() + _infoLevel + """
              |
              | Found:
              |""".trimMargin() + _existingLevel, false)
        }
        val _columnsExercise: HashMap<String, i7.c_2.a_2> = HashMap<String, i7.c_2.a_2>(11)
        _columnsExercise.put("id", i7.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsExercise.put("type", i7.c_2.a_2(0, 1, "type", "TEXT", null, true))
        _columnsExercise.put("image_url", i7.c_2.a_2(0, 1, "image_url", "TEXT", null, true))
        _columnsExercise.put("animation_url", i7.c_2.a_2(0, 1, "animation_url", "TEXT", null, true))
        _columnsExercise.put("is_both_sided", i7.c_2.a_2(0, 1, "is_both_sided", "INTEGER", null, true))
        _columnsExercise.put("title", i7.c_2.a_2(0, 1, "title", "TEXT", null, true))
        _columnsExercise.put("description", i7.c_2.a_2(0, 1, "description", "TEXT", null, false))
        _columnsExercise.put("instruction", i7.c_2.a_2(0, 1, "instruction", "TEXT", null, false))
        _columnsExercise.put("common_mistake", i7.c_2.a_2(0, 1, "common_mistake", "TEXT", null, false))
        _columnsExercise.put("primary_muscles", i7.c_2.a_2(0, 1, "primary_muscles", "TEXT", null, false))
        _columnsExercise.put("secondary_muscles", i7.c_2.a_2(0, 1, "secondary_muscles", "TEXT", null, false))
        val _foreignKeysExercise: HashSet<i7.c_2.b_2> = HashSet<i7.c_2.b_2>(0)
        val _indicesExercise: HashSet<i7.c_2.d_2> = HashSet<i7.c_2.d_2>(0)
        val _infoExercise: i7.c_2 = i7.c_2("exercise", _columnsExercise, _foreignKeysExercise, _indicesExercise)
        val _existingExercise: i7.c_2 = i7.c_2.a(db, "exercise")
        if (_infoExercise != _existingExercise) {
          return w_2.b_2("""
              |exercise(com.calnotro.ir.database.models.ExerciseEntity).
              | Expected:
              |""".trimMargin() + _infoExercise + """
              |
              | Found:
              |""".trimMargin() + _existingExercise, false)
        }
        val _columnsStartedWorkout: HashMap<String, i7.c_2.a_2> = HashMap<String, i7.c_2.a_2>(2)
        _columnsStartedWorkout.put("workout_id", i7.c_2.a_2(1, 1, "workout_id", "INTEGER", null, true))
        _columnsStartedWorkout.put("started_time", i7.c_2.a_2(0, 1, "started_time", "INTEGER", null, true))
        val _foreignKeysStartedWorkout: HashSet<i7.c_2.b_2> = HashSet<i7.c_2.b_2>(0)
        val _indicesStartedWorkout: HashSet<i7.c_2.d_2> = HashSet<i7.c_2.d_2>(0)
        val _infoStartedWorkout: i7.c_2 = i7.c_2("started_workout", _columnsStartedWorkout, _foreignKeysStartedWorkout,
            _indicesStartedWorkout)
        val _existingStartedWorkout: i7.c_2 = i7.c_2.a(db, "started_workout")
        if (_infoStartedWorkout != _existingStartedWorkout) {
          return w_2.b_2("""
              |started_workout(com.calnotro.ir.database.models.StartedWorkoutEntity).
              | Expected:
              |""".trimMargin() + _infoStartedWorkout + """
              |
              | Found:
              |""".trimMargin() + _existingStartedWorkout, false)
        }
        val _columnsTag: HashMap<String, i7.c_2.a_2> = HashMap<String, i7.c_2.a_2>(6)
        _columnsTag.put("id", i7.c_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsTag.put("title", i7.c_2.a_2(0, 1, "title", "TEXT", null, true))
        _columnsTag.put("order", i7.c_2.a_2(0, 1, "order", "REAL", null, true))
        _columnsTag.put("category", i7.c_2.a_2(0, 1, "category", "INTEGER", null, true))
        _columnsTag.put("primary_icon", i7.c_2.a_2(0, 1, "primary_icon", "TEXT", null, true))
        _columnsTag.put("secondary_icon", i7.c_2.a_2(0, 1, "secondary_icon", "TEXT", null, true))
        val _foreignKeysTag: HashSet<i7.c_2.b_2> = HashSet<i7.c_2.b_2>(0)
        val _indicesTag: HashSet<i7.c_2.d_2> = HashSet<i7.c_2.d_2>(0)
        val _infoTag: i7.c_2 = i7.c_2("tag", _columnsTag, _foreignKeysTag, _indicesTag)
        val _existingTag: i7.c_2 = i7.c_2.a(db, "tag")
        if (_infoTag != _existingTag) {
          return w_2.b_2("""
              |tag(com.calnotro.ir.database.models.TagEntity).
              | Expected:
              |""".trimMargin() + _infoTag + """
              |
              | Found:
              |""".trimMargin() + _existingTag, false)
        }
        val _columnsWorkoutTag: HashMap<String, i7.c_2.a_2> = HashMap<String, i7.c_2.a_2>(2)
        _columnsWorkoutTag.put("tag_id", i7.c_2.a_2(1, 1, "tag_id", "INTEGER", null, true))
        _columnsWorkoutTag.put("workout_id", i7.c_2.a_2(2, 1, "workout_id", "INTEGER", null, true))
        val _foreignKeysWorkoutTag: HashSet<i7.c_2.b_2> = HashSet<i7.c_2.b_2>(2)
        _foreignKeysWorkoutTag.add(i7.c_2.b_2("workout", "CASCADE", "CASCADE", listOf("workout_id"), listOf("id")))
        _foreignKeysWorkoutTag.add(i7.c_2.b_2("tag", "CASCADE", "CASCADE", listOf("tag_id"), listOf("id")))
        val _indicesWorkoutTag: HashSet<i7.c_2.d_2> = HashSet<i7.c_2.d_2>(1)
        _indicesWorkoutTag.add(i7.c_2.d_2("index_workout_tag_workout_id_tag_id", true, listOf("workout_id", "tag_id"), listOf("ASC",
            "ASC")))
        val _infoWorkoutTag: i7.c_2 = i7.c_2("workout_tag", _columnsWorkoutTag, _foreignKeysWorkoutTag, _indicesWorkoutTag)
        val _existingWorkoutTag: i7.c_2 = i7.c_2.a(db, "workout_tag")
        if (_infoWorkoutTag != _existingWorkoutTag) {
          return w_2.b_2("""
              |workout_tag(com.calnotro.ir.database.models.WorkoutTagCrossRef).
              | Expected:
              |""".trimMargin() + _infoWorkoutTag + """
              |
              | Found:
              |""".trimMargin() + _existingWorkoutTag, false)
        }
        val _columnsExerciseFTS: HashSet<String> = HashSet<String>(2)
        _columnsExerciseFTS.add("title")
        _columnsExerciseFTS.add("primary_muscles")
        val _infoExerciseFTS: i7.a_2 = i7.a_2(_columnsExerciseFTS,
            i7.a_2.a_3.a("CREATE VIRTUAL TABLE IF NOT EXISTS `exercise_fts` USING FTS4(`title` TEXT NOT NULL, `primary_muscles` TEXT, content=`exercise`)"))
        val _existingColumnsExerciseFTS: Set<String> = buildSet {
          db.d("PRAGMA table_info(`exercise_fts`)").use { cursor ->
            if (cursor.columnCount > 0) {
              val nameIndex: Int = cursor.getColumnIndex("name")
              while (cursor.moveToNext()) {
                add(cursor.getString(nameIndex))
              }
            }
          }
        }
        val _existingSqlExerciseFTS: String =
            db.d("SELECT * FROM sqlite_master WHERE `name` = 'exercise_fts'").use { cursor ->
          if (cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndexOrThrow("sql"))
          } else {
            ""
          }
        }
        val _existingExerciseFTS: i7.a_2 = i7.a_2(_existingColumnsExerciseFTS, i7.a_2.a_3.a(_existingSqlExerciseFTS))
        if (!_infoExerciseFTS.equals(_existingExerciseFTS)) {
          return w_2.b_2("""
              |exercise_fts(com.calnotro.ir.database.models.ExerciseFTSEntity).
              | Expected:
              |""".trimMargin() + _infoExerciseFTS + """
              |
              | Found:
              |""".trimMargin() + _existingExerciseFTS, false)
        }
        val _columnsUserSubscription: HashMap<String, i7.c_2.a_2> = HashMap<String, i7.c_2.a_2>(10)
        _columnsUserSubscription.put("id", i7.c_2.a_2(0, 1, "id", "INTEGER", null, true))
        _columnsUserSubscription.put("payment_id", i7.c_2.a_2(1, 1, "payment_id", "INTEGER", null, true))
        _columnsUserSubscription.put("title", i7.c_2.a_2(0, 1, "title", "TEXT", null, true))
        _columnsUserSubscription.put("description", i7.c_2.a_2(0, 1, "description", "TEXT", null, true))
        _columnsUserSubscription.put("image_url", i7.c_2.a_2(0, 1, "image_url", "TEXT", null, true))
        _columnsUserSubscription.put("created_at", i7.c_2.a_2(0, 1, "created_at", "INTEGER", null, true))
        _columnsUserSubscription.put("active_at", i7.c_2.a_2(0, 1, "active_at", "INTEGER", null, true))
        _columnsUserSubscription.put("duration", i7.c_2.a_2(0, 1, "duration", "INTEGER", null, true))
        _columnsUserSubscription.put("is_expired", i7.c_2.a_2(0, 1, "is_expired", "INTEGER", null, true))
        _columnsUserSubscription.put("allowed_specialized_workout_count",
            i7.c_2.a_2(0, 1, "allowed_specialized_workout_count", "INTEGER", null, true))
        val _foreignKeysUserSubscription: HashSet<i7.c_2.b_2> = HashSet<i7.c_2.b_2>(0)
        val _indicesUserSubscription: HashSet<i7.c_2.d_2> = HashSet<i7.c_2.d_2>(0)
        val _infoUserSubscription: i7.c_2 = i7.c_2("user_subscription", _columnsUserSubscription, _foreignKeysUserSubscription,
            _indicesUserSubscription)
        val _existingUserSubscription: i7.c_2 = i7.c_2.a(db, "user_subscription")
        if (_infoUserSubscription != _existingUserSubscription) {
          return w_2.b_2("""
              |user_subscription(com.calnotro.ir.database.models.SubscriptionEntity).
              | Expected:
              |""".trimMargin() + _infoUserSubscription + """
              |
              | Found:
              |""".trimMargin() + _existingUserSubscription, false)
        }
        val _columnsWeightLog: HashMap<String, i7.c_2.a_2> = HashMap<String, i7.c_2.a_2>(4)
        _columnsWeightLog.put("julian_day_number", i7.c_2.a_2(1, 1, "julian_day_number", "INTEGER", null, true))
        _columnsWeightLog.put("weight", i7.c_2.a_2(0, 1, "weight", "INTEGER", null, true))
        _columnsWeightLog.put("persian_month_number", i7.c_2.a_2(0, 1, "persian_month_number", "INTEGER", null, true))
        _columnsWeightLog.put("created_at", i7.c_2.a_2(0, 1, "created_at", "INTEGER", null, true))
        val _foreignKeysWeightLog: HashSet<i7.c_2.b_2> = HashSet<i7.c_2.b_2>(0)
        val _indicesWeightLog: HashSet<i7.c_2.d_2> = HashSet<i7.c_2.d_2>(0)
        val _infoWeightLog: i7.c_2 = i7.c_2("weight_log", _columnsWeightLog, _foreignKeysWeightLog, _indicesWeightLog)
        val _existingWeightLog: i7.c_2 = i7.c_2.a(db, "weight_log")
        if (_infoWeightLog != _existingWeightLog) {
          return w_2.b_2("""
              |weight_log(com.calnotro.ir.database.models.WeightLogEntity).
              | Expected:
              |""".trimMargin() + _infoWeightLog + """
              |
              | Found:
              |""".trimMargin() + _existingWeightLog, false)
        }
        val _infoCompletedLevelDuration: i7.d_2 = i7.d_2("completed_level_duration", "CREATE VIEW `completed_level_duration` AS SELECT CL.workout_level_id ,SUM(WLE.rest_Time + (WLE.exercise_time * CASE E.type WHEN 'TIMER_EXERCISE' THEN 1 ELSE 5 END)) as total_time  FROM (SELECT DISTINCT(workout_level_id) as workout_level_id  FROM completed_level) as CL JOIN workout_level_exercise as WLE ON CL.workout_level_id = WLE.workout_level_id JOIN exercise as E ON WLE.exercise_id = E.id GROUP BY CL.workout_level_id")
        val _existingCompletedLevelDuration: i7.d_2 =
            db.d("SELECT name, sql FROM sqlite_master WHERE type = 'view' AND name = 'completed_level_duration'").use { cursor ->
          if (cursor.moveToFirst()) {
            val name: String = cursor.getString(0)
            val sql: String? = cursor.getString(1)
            i7.d_2(name, sql)
          } else {
            i7.d_2("completed_level_duration", null)
          }
        }
        if (_infoCompletedLevelDuration != _existingCompletedLevelDuration) {
          return w_2.b_2("""
              |completed_level_duration(com.calnotro.ir.database.models.CompletedLevelDuration).
              | Expected:
              |""".trimMargin() + _infoCompletedLevelDuration + """
              |
              | Found:
              |""".trimMargin() + _existingCompletedLevelDuration, false)
        }
        return w_2.b_2(null, true)
      }
    }, "41e9f5e3a5ac9a87fd69d1d006b5f59c", "3af6f1454242bd7453deb9ff07e79667")
    val _sqliteConfig: k7.c_2.b_2 = k7.c_2.b_2(config.a, config.b, _openCallback, false)
    return config.c.b(_sqliteConfig)
  }

  override fun e(): l_2 {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(1)
    _shadowTablesMap.put("exercise_fts", "exercise")
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(1)
    val _completedLevelDurationTables: HashSet<String> = HashSet<String>(3)
    _completedLevelDurationTables.add("completed_level")
    _completedLevelDurationTables.add("workout_level_exercise")
    _completedLevelDurationTables.add("exercise")
    _viewTables.put("completed_level_duration", _completedLevelDurationTables)
    return l_2(this, _shadowTablesMap, _viewTables, "workout", "workout_level", "workout_level_exercise",
        "completed_level", "level", "exercise", "started_workout", "tag", "workout_tag", "exercise_fts", "user_subscription", "weight_log")
  }

  override fun j(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(FitnessDataDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(WorkoutExerciseDao2::class.java, Collections.emptyList())
    _typeConvertersMap.put(WorkoutLevelDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ExerciseDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(TagDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(LevelDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(WorkoutExerciseDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  override fun i(): Set<Class<Any>> {
    return HashSet<Class<Any>>()
  }

  override fun g(autoMigrationSpecs: LinkedHashMap<*, *>): List<h7.a_2> {
    return Arrays.asList(*arrayOf<h7.a_2>())
  }

  override fun cacheDao(): ExerciseDao {
    val _existing = _feedRevisionDao
    if (_existing != null) {
      return _existing
    }
    synchronized(this) {
      if (_feedRevisionDao == null) {
        _feedRevisionDao = ExerciseDaoImpl(this)
      }
      return _feedRevisionDao!!
    }
  }

  override fun noteDao(): FitnessDataDao {
    val _existing = _noteDao
    if (_existing != null) {
      return _existing
    }
    synchronized(this) {
      if (_noteDao == null) {
        _noteDao = WorkoutDao_Impl(this)
      }
      return _noteDao!!
    }
  }

  override fun settingsDao(): WorkoutLevelDao {
    val _existing = _settingsDao
    if (_existing != null) {
      return _existing
    }
    synchronized(this) {
      if (_settingsDao == null) {
        _settingsDao = CompletedLevelDao(this)
      }
      return _settingsDao!!
    }
  }

  override fun historyDao(): LevelDao {
    val _existing = _historyDao
    if (_existing != null) {
      return _existing
    }
    synchronized(this) {
      if (_historyDao == null) {
        _historyDao = SubscriptionDaoImpl(this)
      }
      return _historyDao!!
    }
  }

  override fun favoriteDao(): TagDao {
    val _existing = _favoriteDao
    if (_existing != null) {
      return _existing
    }
    synchronized(this) {
      if (_favoriteDao == null) {
        _favoriteDao = TagDaoImpl(this)
      }
      return _favoriteDao!!
    }
  }

  override fun syncDao(): WorkoutExerciseDao {
    val _existing = _syncDao
    if (_existing != null) {
      return _existing
    }
    synchronized(this) {
      if (_syncDao == null) {
        _syncDao = WeightLogDaoImpl(this)
      }
      return _syncDao!!
    }
  }

  override fun userDao(): WorkoutExerciseDao2 {
    val _existing = _userDao
    if (_existing != null) {
      return _existing
    }
    synchronized(this) {
      if (_userDao == null) {
        _userDao = WorkoutDaoImpl(this)
      }
      return _userDao!!
    }
  }
}
