/*
 * Defines the SQLite schema for workouts, their levels and exercises, tags, completions,
 * subscriptions and weight logs, and connects it to Room's create, migrate, validate and open
 * steps. createOpenHelper gives RoomOpenHelper a delegate for schema version 7. Its
 * createAllTables builds a fresh file. Its onValidateSchema compares every table, the FTS table
 * and the view against the file. Its onOpen turns on foreign keys and starts invalidation
 * tracking. createInvalidationTracker declares which tables observers can watch and how the FTS
 * table and the view depend on base tables. clearAllTables empties all twelve tables in one
 * transaction, and the seven DAO accessors each build their implementation once and then return
 * that cached instance.
 */
package com.calnotro.ir.database

import app.data.CompletedLevelDao
import app.data.ExerciseDao
import app.data.ExerciseDaoImpl
import app.data.FitnessDataDao
import app.data.WorkoutDao_Impl
import app.data.LevelDao
import app.data.SubscriptionDaoImpl
import app.data.TagDao
import app.data.TagDaoImpl
import app.data.WorkoutDao
import app.data.WeightLogDaoImpl
import app.data.WorkoutExerciseDao
import app.data.WorkoutExerciseDao2
import app.data.WorkoutLevelDao
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.FtsTableInfo
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

/**
 * The Room database implementation. It owns the open helper, the invalidation tracker and one
 * lazily created instance per DAO, and every DAO accessor below locks on this object when it first
 * builds its instance.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class PulseDatabase_Impl : PulseDatabase() {
  @JvmField
  @Volatile
  var _feedRevisionDao: ExerciseDaoImpl? = null

  /**
   * Caches the WorkoutDao_Impl built by noteDao(), which returns it as a FitnessDataDao.
   */
  @JvmField
  @Volatile
  var _noteDao: WorkoutDao_Impl? = null

  /**
   * Caches the CompletedLevelDao built by settingsDao(), which returns it as a WorkoutLevelDao.
   */
  @JvmField
  @Volatile
  var _settingsDao: CompletedLevelDao? = null

  /**
   * Caches the SubscriptionDaoImpl built by historyDao(), which returns it as a LevelDao.
   */
  @JvmField
  @Volatile
  var _historyDao: SubscriptionDaoImpl? = null

  /**
   * Caches the TagDaoImpl built by tagDao().
   */
  @JvmField
  @Volatile
  var _favoriteDao: TagDaoImpl? = null

  /**
   * Caches the WeightLogDaoImpl built by syncDao(), which returns it as a WorkoutExerciseDao.
   */
  @JvmField
  @Volatile
  var _syncDao: WeightLogDaoImpl? = null

  /**
   * Caches the WorkoutDao built by userDao(), which returns it as a WorkoutExerciseDao2.
   */
  @JvmField
  @Volatile
  var _userDao: WorkoutDao? = null

  /**
   * Room calls this while setting up the database. It wraps the schema delegate in a
   * RoomOpenHelper and lets the configured factory build the platform helper around it, so every
   * create, upgrade and open of the file passes through the delegate below.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // 7 is the schema version. RoomOpenHelper compares it with the file's version to choose
    // between creating, migrating or simply opening, and it checks the hash stored in
    // room_master_table against the two hashes passed at the end of this call.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(7) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // level_count and is_done declare DEFAULT 0, and onValidateSchema expects that same
        // default text, so a default changed here must also be changed there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `workout` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `order` REAL NOT NULL, `type` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `is_coach_suggestion` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `level_count` INTEGER NOT NULL DEFAULT 0, `is_done` INTEGER NOT NULL DEFAULT 0, `is_free` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Deleting a workout or a level removes its workout_level rows through ON DELETE CASCADE,
        // which acts only because onOpen enables foreign_keys. Changes to the parent ids are not
        // propagated (NO ACTION).
        db.execSQL("CREATE TABLE IF NOT EXISTS `workout_level` (`id` INTEGER NOT NULL, `workout_id` INTEGER NOT NULL, `level_id` INTEGER NOT NULL, `is_rest_day` INTEGER NOT NULL, `order` REAL NOT NULL, `calorie` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`workout_id`) REFERENCES `workout`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`level_id`) REFERENCES `level`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Both foreign-key columns get an index so cascading deletes and joins find child rows
        // without scanning the table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_workout_level_workout_id` ON `workout_level` (`workout_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_workout_level_level_id` ON `workout_level` (`level_id`)")
        // The composite primary key lets an exercise appear at most once per workout level.
        // exercise id changes cascade into this table; workout_level id changes do not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `workout_level_exercise` (`workout_level_id` INTEGER NOT NULL, `exercise_id` INTEGER NOT NULL, `order` REAL NOT NULL, `exercise_time` INTEGER NOT NULL, `rest_Time` INTEGER NOT NULL, PRIMARY KEY(`workout_level_id`, `exercise_id`), FOREIGN KEY(`workout_level_id`) REFERENCES `workout_level`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`exercise_id`) REFERENCES `exercise`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // This unique index covers the key columns in reverse order, with exercise_id first, so
        // lookups by exercise_id alone can use it.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_workout_level_exercise_exercise_id_workout_level_id` ON `workout_level_exercise` (`exercise_id`, `workout_level_id`)")
        // AUTOINCREMENT keeps deleted ids from being reused. No foreign key ties workout_level_id
        // to workout_level, so deleting a level leaves its completion rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `completed_level` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_level_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `julian_day_number` INTEGER NOT NULL, `persian_month_number` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `level` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `exercise` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `image_url` TEXT NOT NULL, `animation_url` TEXT NOT NULL, `is_both_sided` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `instruction` TEXT, `common_mistake` TEXT, `primary_muscles` TEXT, `secondary_muscles` TEXT, PRIMARY KEY(`id`))")
        // The key is workout_id alone, so each workout holds at most one started_time row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `started_workout` (`workout_id` INTEGER NOT NULL, `started_time` INTEGER NOT NULL, PRIMARY KEY(`workout_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `order` REAL NOT NULL, `category` INTEGER NOT NULL, `primary_icon` TEXT NOT NULL, `secondary_icon` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Both keys cascade on update and on delete, so tag links follow workouts and tags that
        // are renumbered or removed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `workout_tag` (`tag_id` INTEGER NOT NULL, `workout_id` INTEGER NOT NULL, PRIMARY KEY(`tag_id`, `workout_id`), FOREIGN KEY(`workout_id`) REFERENCES `workout`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`tag_id`) REFERENCES `tag`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_workout_tag_workout_id_tag_id` ON `workout_tag` (`workout_id`, `tag_id`)")
        // External-content FTS4 table. It keeps only the search index for title and
        // primary_muscles and reads the row text from exercise, so it stays correct only while the
        // four triggers below keep its docids equal to exercise rowids.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `exercise_fts` USING FTS4(`title` TEXT NOT NULL, `primary_muscles` TEXT, content=`exercise`)")
        // Before an exercise row is updated, its old index entry is removed. The AFTER UPDATE
        // trigger then inserts the new values under the same rowid, so an update becomes a delete
        // followed by an insert in the index.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_exercise_fts_BEFORE_UPDATE BEFORE UPDATE ON `exercise` BEGIN DELETE FROM `exercise_fts` WHERE `docid`=OLD.`rowid`; END")
        // A deleted exercise row has its index entry removed first, while OLD.rowid still
        // identifies it.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_exercise_fts_BEFORE_DELETE BEFORE DELETE ON `exercise` BEGIN DELETE FROM `exercise_fts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_exercise_fts_AFTER_UPDATE AFTER UPDATE ON `exercise` BEGIN INSERT INTO `exercise_fts`(`docid`, `title`, `primary_muscles`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`primary_muscles`); END")
        // A new exercise row is indexed right after insert, keyed by its rowid.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_exercise_fts_AFTER_INSERT AFTER INSERT ON `exercise` BEGIN INSERT INTO `exercise_fts`(`docid`, `title`, `primary_muscles`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`primary_muscles`); END")
        // The primary key is payment_id, not id, so rows may share an id but never a payment_id.
        // onValidateSchema gives id key position 0 to match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_subscription` (`id` INTEGER NOT NULL, `payment_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `active_at` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `is_expired` INTEGER NOT NULL, `allowed_specialized_workout_count` INTEGER NOT NULL, PRIMARY KEY(`payment_id`))")
        // Keyed by julian_day_number, so at most one weight row exists per day number, and a
        // second insert for the same day conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `weight_log` (`julian_day_number` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `persian_month_number` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`julian_day_number`))")
        // Computes total_time per completed workout level. Each exercise adds rest_Time plus
        // exercise_time, with exercise_time multiplied by 5 unless the type is TIMER_EXERCISE.
        // Example: a TIMER_EXERCISE (exercise_time 30, rest_Time 10) and another exercise
        // (exercise_time 12, rest_Time 15) give (10+30) + (15+60) = 115. The DISTINCT subquery
        // stops a level that was completed twice from doubling its sum through the join.
        db.execSQL("CREATE VIEW `completed_level_duration` AS SELECT CL.workout_level_id ,SUM(WLE.rest_Time + (WLE.exercise_time * CASE E.type WHEN 'TIMER_EXERCISE' THEN 1 ELSE 5 END)) as total_time  FROM (SELECT DISTINCT(workout_level_id) as workout_level_id  FROM completed_level) as CL JOIN workout_level_exercise as WLE ON CL.workout_level_id = WLE.workout_level_id JOIN exercise as E ON WLE.exercise_id = E.id GROUP BY CL.workout_level_id")
        // Room reads this single row, id 42, on every open and compares its hash with the identity
        // hash given to RoomOpenHelper. The literal inserted below must therefore stay equal to
        // the first hash argument at the end of createOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41e9f5e3a5ac9a87fd69d1d006b5f59c')")
      }

      // Room uses this when it rebuilds instead of migrating, which it does only under destructive
      // fallback. It drops every table, the FTS table and the view, and createAllTables then
      // recreates them.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `workout`")
        db.execSQL("DROP TABLE IF EXISTS `workout_level`")
        db.execSQL("DROP TABLE IF EXISTS `workout_level_exercise`")
        db.execSQL("DROP TABLE IF EXISTS `completed_level`")
        db.execSQL("DROP TABLE IF EXISTS `level`")
        db.execSQL("DROP TABLE IF EXISTS `exercise`")
        db.execSQL("DROP TABLE IF EXISTS `started_workout`")
        db.execSQL("DROP TABLE IF EXISTS `tag`")
        db.execSQL("DROP TABLE IF EXISTS `workout_tag`")
        db.execSQL("DROP TABLE IF EXISTS `exercise_fts`")
        db.execSQL("DROP TABLE IF EXISTS `user_subscription`")
        db.execSQL("DROP TABLE IF EXISTS `weight_log`")
        // The view needs DROP VIEW, because DROP TABLE does not remove views.
        db.execSQL("DROP VIEW IF EXISTS `completed_level_duration`")
        val _callbacks = this@PulseDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_i: Int in _callbacks.indices) {
            // Callbacks take no action here; each entry is only checked for null.
            _callbacks[_i].javaClass
          }
        }
      }

      // Runs once on a brand-new file, after createAllTables and before onOpen.
      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = this@PulseDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_i: Int in _callbacks.indices) {
            // Callbacks take no action here; each entry is only checked for null.
            _callbacks[_i].javaClass
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      override fun onOpen(db: SupportSQLiteDatabase) {
        // Keeps the opened connection on the base class before the tracker and the callbacks use
        // it.
        this@PulseDatabase_Impl.mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        // Sets up invalidation tracking on this connection so later writes to the tracked tables
        // can notify observers.
        this@PulseDatabase_Impl.internalInitInvalidationTracker(db)
        val _callbacks = this@PulseDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_i: Int in _callbacks.indices) {
            // Callbacks receive the database only after foreign keys and tracking are in place.
            _callbacks[_i].onOpen(db)
          }
        }
      }

      // Recreates the FTS content sync triggers.
      override fun onPostMigrate(db: SupportSQLiteDatabase) {
        // These four statements must match the triggers in createAllTables exactly. onPreMigrate
        // removed them, so a migrated database gets them back only from here.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_exercise_fts_BEFORE_UPDATE BEFORE UPDATE ON `exercise` BEGIN DELETE FROM `exercise_fts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_exercise_fts_BEFORE_DELETE BEFORE DELETE ON `exercise` BEGIN DELETE FROM `exercise_fts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_exercise_fts_AFTER_UPDATE AFTER UPDATE ON `exercise` BEGIN INSERT INTO `exercise_fts`(`docid`, `title`, `primary_muscles`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`primary_muscles`); END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_exercise_fts_AFTER_INSERT AFTER INSERT ON `exercise` BEGIN INSERT INTO `exercise_fts`(`docid`, `title`, `primary_muscles`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`primary_muscles`); END")
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes the FTS sync triggers before migrations run, so migration statements that
        // rewrite exercise do not reach exercise_fts through them. onPostMigrate restores them
        // afterwards.
        dropFtsSyncTriggers(db)
      }

      // Runs after a create or migration. It checks tables in a fixed order and returns on the
      // first difference, so the message names only the first table that differs. A false result
      // makes Room throw instead of opening a database with a different schema.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsWorkout: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        // The Column arguments are name, type, not-null, position in the primary key (0 means not
        // part of it) and default value. Here id is the only key column.
        _columnsWorkout.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsWorkout.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsWorkout.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsWorkout.put("order", TableInfo.Column("order", "REAL", true, 0, null, 1))
        _columnsWorkout.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        _columnsWorkout.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
        _columnsWorkout.put("is_coach_suggestion", TableInfo.Column("is_coach_suggestion", "INTEGER", true, 0, null, 1))
        _columnsWorkout.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, 1))
        // The "0" default mirrors DEFAULT 0 in the CREATE statement, so a column on disk that
        // lacks it fails validation.
        _columnsWorkout.put("level_count", TableInfo.Column("level_count", "INTEGER", true, 0, "0", 1))
        _columnsWorkout.put("is_done", TableInfo.Column("is_done", "INTEGER", true, 0, "0", 1))
        _columnsWorkout.put("is_free", TableInfo.Column("is_free", "INTEGER", true, 0, null, 1))
        val _foreignKeysWorkout: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWorkout: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWorkout: TableInfo = TableInfo("workout", _columnsWorkout, _foreignKeysWorkout, _indicesWorkout)
        val _existingWorkout: TableInfo = TableInfo.read(db, "workout")
        if (_infoWorkout != _existingWorkout) {
          // The message gives the table and its entity class, then the expected and found
          // descriptions, so a failed migration shows exactly what differs.
          return RoomOpenHelper.ValidationResult(false, """
              |workout(com.calnotro.ir.database.models.WorkoutEntity).
              | Expected:
              |""".trimMargin() + _infoWorkout + """
              |
              | Found:
              |""".trimMargin() + _existingWorkout)
        }
        val _columnsWorkoutLevel: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsWorkoutLevel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsWorkoutLevel.put("workout_id", TableInfo.Column("workout_id", "INTEGER", true, 0, null, 1))
        _columnsWorkoutLevel.put("level_id", TableInfo.Column("level_id", "INTEGER", true, 0, null, 1))
        _columnsWorkoutLevel.put("is_rest_day", TableInfo.Column("is_rest_day", "INTEGER", true, 0, null, 1))
        _columnsWorkoutLevel.put("order", TableInfo.Column("order", "REAL", true, 0, null, 1))
        _columnsWorkoutLevel.put("calorie", TableInfo.Column("calorie", "INTEGER", true, 0, null, 1))
        val _foreignKeysWorkoutLevel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
        // The ForeignKey arguments are the referenced table, ON DELETE, ON UPDATE, the local
        // columns and the referenced columns. This one therefore encodes ON DELETE CASCADE with ON
        // UPDATE NO ACTION, as in the CREATE statement.
        _foreignKeysWorkoutLevel.add(TableInfo.ForeignKey("workout", "CASCADE", "NO ACTION", listOf("workout_id"), listOf("id")))
        _foreignKeysWorkoutLevel.add(TableInfo.ForeignKey("level", "CASCADE", "NO ACTION", listOf("level_id"), listOf("id")))
        val _indicesWorkoutLevel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
        // An Index lists its name, whether it is unique, its columns and their sort orders. Both
        // indices here are non-unique, single-column and ascending.
        _indicesWorkoutLevel.add(TableInfo.Index("index_workout_level_workout_id", false, listOf("workout_id"), listOf("ASC")))
        _indicesWorkoutLevel.add(TableInfo.Index("index_workout_level_level_id", false, listOf("level_id"), listOf("ASC")))
        val _infoWorkoutLevel: TableInfo = TableInfo("workout_level", _columnsWorkoutLevel, _foreignKeysWorkoutLevel,
            _indicesWorkoutLevel)
        val _existingWorkoutLevel: TableInfo = TableInfo.read(db, "workout_level")
        if (_infoWorkoutLevel != _existingWorkoutLevel) {
          return RoomOpenHelper.ValidationResult(false, """
              |workout_level(com.calnotro.ir.database.models.WorkoutLevelCrossRef).
              | Expected:
              |""".trimMargin() + _infoWorkoutLevel + """
              |
              | Found:
              |""".trimMargin() + _existingWorkoutLevel)
        }
        val _columnsWorkoutLevelExercise: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        // Key positions 1 and 2 describe the composite primary key in its declared order:
        // workout_level_id first, then exercise_id.
        _columnsWorkoutLevelExercise.put("workout_level_id", TableInfo.Column("workout_level_id", "INTEGER", true, 1, null, 1))
        _columnsWorkoutLevelExercise.put("exercise_id", TableInfo.Column("exercise_id", "INTEGER", true, 2, null, 1))
        _columnsWorkoutLevelExercise.put("order", TableInfo.Column("order", "REAL", true, 0, null, 1))
        _columnsWorkoutLevelExercise.put("exercise_time", TableInfo.Column("exercise_time", "INTEGER", true, 0, null, 1))
        _columnsWorkoutLevelExercise.put("rest_Time", TableInfo.Column("rest_Time", "INTEGER", true, 0, null, 1))
        val _foreignKeysWorkoutLevelExercise: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
        _foreignKeysWorkoutLevelExercise.add(TableInfo.ForeignKey("workout_level", "CASCADE", "NO ACTION", listOf("workout_level_id"),
            listOf("id")))
        // Unlike the workout_level key above, this one cascades on update as well as on delete.
        _foreignKeysWorkoutLevelExercise.add(TableInfo.ForeignKey("exercise", "CASCADE", "CASCADE", listOf("exercise_id"), listOf("id")))
        val _indicesWorkoutLevelExercise: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // The index columns are listed in reverse key order, and column order is part of the
        // comparison, so swapping them fails validation.
        _indicesWorkoutLevelExercise.add(TableInfo.Index("index_workout_level_exercise_exercise_id_workout_level_id", true,
            listOf("exercise_id", "workout_level_id"), listOf("ASC", "ASC")))
        val _infoWorkoutLevelExercise: TableInfo = TableInfo("workout_level_exercise", _columnsWorkoutLevelExercise,
            _foreignKeysWorkoutLevelExercise, _indicesWorkoutLevelExercise)
        val _existingWorkoutLevelExercise: TableInfo = TableInfo.read(db, "workout_level_exercise")
        if (_infoWorkoutLevelExercise != _existingWorkoutLevelExercise) {
          return RoomOpenHelper.ValidationResult(false, """
              |workout_level_exercise(com.calnotro.ir.database.models.WorkoutLevelExerciseCrossRef).
              | Expected:
              |""".trimMargin() + _infoWorkoutLevelExercise + """
              |
              | Found:
              |""".trimMargin() + _existingWorkoutLevelExercise)
        }
        val _columnsCompletedLevel: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsCompletedLevel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCompletedLevel.put("workout_level_id", TableInfo.Column("workout_level_id", "INTEGER", true, 0, null, 1))
        _columnsCompletedLevel.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
        _columnsCompletedLevel.put("julian_day_number", TableInfo.Column("julian_day_number", "INTEGER", true, 0, null, 1))
        _columnsCompletedLevel.put("persian_month_number", TableInfo.Column("persian_month_number", "INTEGER", true, 0, null, 1))
        // completed_level is expected to have no foreign keys and no indices.
        val _foreignKeysCompletedLevel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCompletedLevel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCompletedLevel: TableInfo = TableInfo("completed_level", _columnsCompletedLevel, _foreignKeysCompletedLevel,
            _indicesCompletedLevel)
        val _existingCompletedLevel: TableInfo = TableInfo.read(db, "completed_level")
        if (_infoCompletedLevel != _existingCompletedLevel) {
          return RoomOpenHelper.ValidationResult(false, """
              |completed_level(com.calnotro.ir.database.models.CompletedLevelEntity).
              | Expected:
              |""".trimMargin() + _infoCompletedLevel + """
              |
              | Found:
              |""".trimMargin() + _existingCompletedLevel)
        }
        val _columnsLevel: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsLevel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsLevel.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        val _foreignKeysLevel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLevel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLevel: TableInfo = TableInfo("level", _columnsLevel, _foreignKeysLevel, _indicesLevel)
        val _existingLevel: TableInfo = TableInfo.read(db, "level")
        if (_infoLevel != _existingLevel) {
          return RoomOpenHelper.ValidationResult(false, """
              |level(com.calnotro.ir.database.models.LevelEntity).
              | Expected:
              |""".trimMargin() + _infoLevel + """
              |
              | Found:
              |""".trimMargin() + _existingLevel)
        }
        val _columnsExercise: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsExercise.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsExercise.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsExercise.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, 1))
        _columnsExercise.put("animation_url", TableInfo.Column("animation_url", "TEXT", true, 0, null, 1))
        _columnsExercise.put("is_both_sided", TableInfo.Column("is_both_sided", "INTEGER", true, 0, null, 1))
        _columnsExercise.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        // The five descriptive columns from description onward are nullable (not-null false),
        // matching the CREATE statement; all the others are required.
        _columnsExercise.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsExercise.put("instruction", TableInfo.Column("instruction", "TEXT", false, 0, null, 1))
        _columnsExercise.put("common_mistake", TableInfo.Column("common_mistake", "TEXT", false, 0, null, 1))
        _columnsExercise.put("primary_muscles", TableInfo.Column("primary_muscles", "TEXT", false, 0, null, 1))
        _columnsExercise.put("secondary_muscles", TableInfo.Column("secondary_muscles", "TEXT", false, 0, null, 1))
        val _foreignKeysExercise: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesExercise: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoExercise: TableInfo = TableInfo("exercise", _columnsExercise, _foreignKeysExercise, _indicesExercise)
        val _existingExercise: TableInfo = TableInfo.read(db, "exercise")
        if (_infoExercise != _existingExercise) {
          return RoomOpenHelper.ValidationResult(false, """
              |exercise(com.calnotro.ir.database.models.ExerciseEntity).
              | Expected:
              |""".trimMargin() + _infoExercise + """
              |
              | Found:
              |""".trimMargin() + _existingExercise)
        }
        val _columnsStartedWorkout: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsStartedWorkout.put("workout_id", TableInfo.Column("workout_id", "INTEGER", true, 1, null, 1))
        _columnsStartedWorkout.put("started_time", TableInfo.Column("started_time", "INTEGER", true, 0, null, 1))
        val _foreignKeysStartedWorkout: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStartedWorkout: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoStartedWorkout: TableInfo = TableInfo("started_workout", _columnsStartedWorkout, _foreignKeysStartedWorkout,
            _indicesStartedWorkout)
        val _existingStartedWorkout: TableInfo = TableInfo.read(db, "started_workout")
        if (_infoStartedWorkout != _existingStartedWorkout) {
          return RoomOpenHelper.ValidationResult(false, """
              |started_workout(com.calnotro.ir.database.models.StartedWorkoutEntity).
              | Expected:
              |""".trimMargin() + _infoStartedWorkout + """
              |
              | Found:
              |""".trimMargin() + _existingStartedWorkout)
        }
        val _columnsTag: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsTag.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTag.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsTag.put("order", TableInfo.Column("order", "REAL", true, 0, null, 1))
        _columnsTag.put("category", TableInfo.Column("category", "INTEGER", true, 0, null, 1))
        _columnsTag.put("primary_icon", TableInfo.Column("primary_icon", "TEXT", true, 0, null, 1))
        _columnsTag.put("secondary_icon", TableInfo.Column("secondary_icon", "TEXT", true, 0, null, 1))
        val _foreignKeysTag: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTag: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTag: TableInfo = TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag)
        val _existingTag: TableInfo = TableInfo.read(db, "tag")
        if (_infoTag != _existingTag) {
          return RoomOpenHelper.ValidationResult(false, """
              |tag(com.calnotro.ir.database.models.TagEntity).
              | Expected:
              |""".trimMargin() + _infoTag + """
              |
              | Found:
              |""".trimMargin() + _existingTag)
        }
        val _columnsWorkoutTag: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsWorkoutTag.put("tag_id", TableInfo.Column("tag_id", "INTEGER", true, 1, null, 1))
        // workout_id takes key position 2 after tag_id, following PRIMARY KEY(`tag_id`,
        // `workout_id`).
        _columnsWorkoutTag.put("workout_id", TableInfo.Column("workout_id", "INTEGER", true, 2, null, 1))
        val _foreignKeysWorkoutTag: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
        _foreignKeysWorkoutTag.add(TableInfo.ForeignKey("workout", "CASCADE", "CASCADE", listOf("workout_id"), listOf("id")))
        _foreignKeysWorkoutTag.add(TableInfo.ForeignKey("tag", "CASCADE", "CASCADE", listOf("tag_id"), listOf("id")))
        val _indicesWorkoutTag: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesWorkoutTag.add(TableInfo.Index("index_workout_tag_workout_id_tag_id", true, listOf("workout_id", "tag_id"), listOf("ASC",
            "ASC")))
        val _infoWorkoutTag: TableInfo = TableInfo("workout_tag", _columnsWorkoutTag, _foreignKeysWorkoutTag, _indicesWorkoutTag)
        val _existingWorkoutTag: TableInfo = TableInfo.read(db, "workout_tag")
        if (_infoWorkoutTag != _existingWorkoutTag) {
          return RoomOpenHelper.ValidationResult(false, """
              |workout_tag(com.calnotro.ir.database.models.WorkoutTagCrossRef).
              | Expected:
              |""".trimMargin() + _infoWorkoutTag + """
              |
              | Found:
              |""".trimMargin() + _existingWorkoutTag)
        }
        // The FTS table is described by its column names plus the options parsed from its CREATE
        // statement, such as content=`exercise`, rather than by column types.
        val _columnsExerciseFTS: HashSet<String> = HashSet<String>(2)
        _columnsExerciseFTS.add("title")
        _columnsExerciseFTS.add("primary_muscles")
        val _infoExerciseFTS: FtsTableInfo = FtsTableInfo("exercise_fts", _columnsExerciseFTS,
            FtsTableInfo.parseOptions("CREATE VIRTUAL TABLE IF NOT EXISTS `exercise_fts` USING FTS4(`title` TEXT NOT NULL, `primary_muscles` TEXT, content=`exercise`)"))
        val _existingColumnsExerciseFTS: Set<String> = buildSet {
          db.query("PRAGMA table_info(`exercise_fts`)").use { cursor ->
            if (cursor.columnCount > 0) {
              val nameIndex: Int = cursor.getColumnIndex("name")
              while (cursor.moveToNext()) {
                add(cursor.getString(nameIndex))
              }
            }
          }
        }
        // Reads the table's stored CREATE statement from sqlite_master so its options can be
        // parsed and compared with the expected ones.
        val _existingSqlExerciseFTS: String =
            db.query("SELECT * FROM sqlite_master WHERE `name` = 'exercise_fts'").use { cursor ->
          if (cursor.moveToFirst()) {
            cursor.getString(cursor.getColumnIndexOrThrow("sql"))
          } else {
            ""
          }
        }
        val _existingExerciseFTS: FtsTableInfo = FtsTableInfo("exercise_fts", _existingColumnsExerciseFTS, FtsTableInfo.parseOptions(_existingSqlExerciseFTS))
        // Equality covers the name, the columns and the options, so a stored definition lacking
        // content=`exercise` or either column fails here.
        if (!_infoExerciseFTS.equals(_existingExerciseFTS)) {
          return RoomOpenHelper.ValidationResult(false, """
              |exercise_fts(com.calnotro.ir.database.models.ExerciseFTSEntity).
              | Expected:
              |""".trimMargin() + _infoExerciseFTS + """
              |
              | Found:
              |""".trimMargin() + _existingExerciseFTS)
        }
        val _columnsUserSubscription: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsUserSubscription.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, 1))
        // payment_id has key position 1 and id has 0, matching PRIMARY KEY(`payment_id`).
        _columnsUserSubscription.put("payment_id", TableInfo.Column("payment_id", "INTEGER", true, 1, null, 1))
        _columnsUserSubscription.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsUserSubscription.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsUserSubscription.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, 1))
        _columnsUserSubscription.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
        _columnsUserSubscription.put("active_at", TableInfo.Column("active_at", "INTEGER", true, 0, null, 1))
        _columnsUserSubscription.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsUserSubscription.put("is_expired", TableInfo.Column("is_expired", "INTEGER", true, 0, null, 1))
        _columnsUserSubscription.put("allowed_specialized_workout_count",
            TableInfo.Column("allowed_specialized_workout_count", "INTEGER", true, 0, null, 1))
        val _foreignKeysUserSubscription: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserSubscription: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUserSubscription: TableInfo = TableInfo("user_subscription", _columnsUserSubscription, _foreignKeysUserSubscription,
            _indicesUserSubscription)
        val _existingUserSubscription: TableInfo = TableInfo.read(db, "user_subscription")
        if (_infoUserSubscription != _existingUserSubscription) {
          return RoomOpenHelper.ValidationResult(false, """
              |user_subscription(com.calnotro.ir.database.models.SubscriptionEntity).
              | Expected:
              |""".trimMargin() + _infoUserSubscription + """
              |
              | Found:
              |""".trimMargin() + _existingUserSubscription)
        }
        val _columnsWeightLog: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        // julian_day_number is the only key column, as in the CREATE statement.
        _columnsWeightLog.put("julian_day_number", TableInfo.Column("julian_day_number", "INTEGER", true, 1, null, 1))
        _columnsWeightLog.put("weight", TableInfo.Column("weight", "INTEGER", true, 0, null, 1))
        _columnsWeightLog.put("persian_month_number", TableInfo.Column("persian_month_number", "INTEGER", true, 0, null, 1))
        _columnsWeightLog.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
        val _foreignKeysWeightLog: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWeightLog: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWeightLog: TableInfo = TableInfo("weight_log", _columnsWeightLog, _foreignKeysWeightLog, _indicesWeightLog)
        val _existingWeightLog: TableInfo = TableInfo.read(db, "weight_log")
        if (_infoWeightLog != _existingWeightLog) {
          return RoomOpenHelper.ValidationResult(false, """
              |weight_log(com.calnotro.ir.database.models.WeightLogEntity).
              | Expected:
              |""".trimMargin() + _infoWeightLog + """
              |
              | Found:
              |""".trimMargin() + _existingWeightLog)
        }
        // Views are compared by their stored SQL text, so this string must match the CREATE VIEW
        // in createAllTables character for character. Even a whitespace change counts as a
        // mismatch.
        val _infoCompletedLevelDuration: ViewInfo = ViewInfo("completed_level_duration", "CREATE VIEW `completed_level_duration` AS SELECT CL.workout_level_id ,SUM(WLE.rest_Time + (WLE.exercise_time * CASE E.type WHEN 'TIMER_EXERCISE' THEN 1 ELSE 5 END)) as total_time  FROM (SELECT DISTINCT(workout_level_id) as workout_level_id  FROM completed_level) as CL JOIN workout_level_exercise as WLE ON CL.workout_level_id = WLE.workout_level_id JOIN exercise as E ON WLE.exercise_id = E.id GROUP BY CL.workout_level_id")
        val _existingCompletedLevelDuration: ViewInfo =
            db.query("SELECT name, sql FROM sqlite_master WHERE type = 'view' AND name = 'completed_level_duration'").use { cursor ->
          if (cursor.moveToFirst()) {
            val name: String = cursor.getString(0)
            val sql: String? = cursor.getString(1)
            ViewInfo(name, sql)
          } else {
            // A missing row means the view does not exist. Its SQL is then null, and the
            // comparison below fails.
            ViewInfo("completed_level_duration", null)
          }
        }
        if (_infoCompletedLevelDuration != _existingCompletedLevelDuration) {
          return RoomOpenHelper.ValidationResult(false, """
              |completed_level_duration(com.calnotro.ir.database.models.CompletedLevelDuration).
              | Expected:
              |""".trimMargin() + _infoCompletedLevelDuration + """
              |
              | Found:
              |""".trimMargin() + _existingCompletedLevelDuration)
        }
        // Reached only when every table, the FTS table and the view matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "41e9f5e3a5ac9a87fd69d1d006b5f59c", "3af6f1454242bd7453deb9ff07e79667")
    // The helper is configured with the context and file name from config, and with RoomOpenHelper
    // as the callback that drives create, upgrade and open.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false)
    // The factory in config chooses the actual SQLite implementation, and this method returns that
    // factory's helper unchanged.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Empties all twelve tables in one transaction and keeps the schema. assertNotMainThread rejects
   * calls from the main thread unless the database allows main-thread queries.
   */
  override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    // From Lollipop onward, foreign-key checks can be deferred until commit; older devices switch
    // foreign keys off instead.
    val _supportsDeferForeignKeys: Boolean = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE")
      }
      super.beginTransaction()
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      }
      _db.execSQL("DELETE FROM `workout`")
      _db.execSQL("DELETE FROM `workout_level`")
      _db.execSQL("DELETE FROM `workout_level_exercise`")
      _db.execSQL("DELETE FROM `completed_level`")
      _db.execSQL("DELETE FROM `level`")
      _db.execSQL("DELETE FROM `exercise`")
      _db.execSQL("DELETE FROM `started_workout`")
      _db.execSQL("DELETE FROM `tag`")
      _db.execSQL("DELETE FROM `workout_tag`")
      // Entries for deleted exercise rows were already removed by the BEFORE DELETE trigger; this
      // statement clears whatever remains in the index.
      _db.execSQL("DELETE FROM `exercise_fts`")
      _db.execSQL("DELETE FROM `user_subscription`")
      _db.execSQL("DELETE FROM `weight_log`")
      // The transaction commits only if this line is reached; if any delete throws, endTransaction
      // rolls every delete back.
      super.setTransactionSuccessful()
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed.
      super.endTransaction()
      if (!_supportsDeferForeignKeys) {
        // Re-enables foreign keys on older devices even after a failed clear.
        _db.execSQL("PRAGMA foreign_keys = TRUE")
      }
      // Forces a full write-ahead-log checkpoint, so the cleared state is in the main database
      // file before VACUUM runs.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM fails inside a transaction, so it runs only when no outer transaction is still open
      // on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Builds the tracker with every table observers may watch, plus two maps that link the FTS table
   * and the view to the tables whose writes affect them.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(1)
    // Maps the FTS table to its content table, so observers of exercise_fts also hear about writes
    // to exercise, which reach the index only through triggers.
    _shadowTablesMap.put("exercise_fts", "exercise")
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(1)
    val _completedLevelDurationTables: HashSet<String> = HashSet<String>(3)
    _completedLevelDurationTables.add("completed_level")
    _completedLevelDurationTables.add("workout_level_exercise")
    _completedLevelDurationTables.add("exercise")
    // A view has no writes of its own, so its observers are notified when any of the three tables
    // joined in its SELECT changes.
    _viewTables.put("completed_level_duration", _completedLevelDurationTables)
    // These names must match the tables in createAllTables. The view is not listed here, because
    // it is reached through the map above.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "workout", "workout_level", "workout_level_exercise",
        "completed_level", "level", "exercise", "started_workout", "tag", "workout_tag", "exercise_fts", "user_subscription", "weight_log")
  }

  /**
   * Each of the five DAO types maps to an empty list, so none of them needs a type converter
   * supplied through the database builder.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(WorkoutExerciseDao2::class.java, Collections.emptyList())
    _typeConvertersMap.put(WorkoutLevelDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ExerciseDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(TagDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(LevelDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * The schema declares no auto-migration specs.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    return HashSet<Class<out AutoMigrationSpec>>()
  }

  /**
   * No auto migrations are provided, so version changes rely on migrations given to the builder or
   * on destructive fallback.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return Arrays.asList(*arrayOf<Migration>())
  }

  /**
   * Double-checked lazy creation. After the first call, the unlocked read of the volatile field
   * returns the cached DAO. The null check repeated under the lock ensures that concurrent first
   * callers build only one ExerciseDaoImpl.
   */
  override fun exerciseDao(): ExerciseDao {
    val _existing = _feedRevisionDao
    if (_existing != null) {
      return _existing
    }
    // All seven accessors lock on this database object, so first-time creation of different DAOs
    // is serialised as well.
    synchronized(this) {
      if (_feedRevisionDao == null) {
        _feedRevisionDao = ExerciseDaoImpl(this)
      }
      return _feedRevisionDao!!
    }
  }


  /**
   * Same pattern as exerciseDao: it builds one WorkoutDao_Impl on first call and returns it as a
   * FitnessDataDao.
   */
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


  /**
   * Same pattern: it builds one CompletedLevelDao on first call and returns it as a
   * WorkoutLevelDao.
   */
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


  /**
   * Same pattern: it builds one SubscriptionDaoImpl on first call and returns it as a LevelDao.
   */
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

  /**
   * Same pattern: it builds one TagDaoImpl on first call and then returns the cached instance.
   */
  override fun tagDao(): TagDao {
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

  /**
   * Same pattern: it builds one WeightLogDaoImpl on first call and returns it as a
   * WorkoutExerciseDao.
   */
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


  /**
   * Same pattern: it builds one WorkoutDao on first call and returns it as a WorkoutExerciseDao2.
   */
  override fun userDao(): WorkoutExerciseDao2 {
    val _existing = _userDao
    if (_existing != null) {
      return _existing
    }
    synchronized(this) {
      if (_userDao == null) {
        _userDao = WorkoutDao(this)
      }
      return _userDao!!
    }
  }
}
