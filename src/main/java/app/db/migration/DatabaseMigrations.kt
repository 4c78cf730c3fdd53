/*
 * Holds the Room schema migrations that move the app's SQLite database from version 1 to version
 * 7, one step per `Migration` object. Each step runs raw SQL on the open database. Room applies
 * the steps in order when an older version is found, and after the last one it checks the result
 * against the schema it expects. So the table, column and index names here must match the current
 * entities. Several steps change or drop columns by rebuilding the table: rename the old one,
 * create the new one, copy the rows, then drop the old one.
 */
package app.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Every migration is a separate `val`, so each one must be registered with the database builder to
 * be used. A gap between versions leaves Room with no path for that range.
 */
object DatabaseMigrations {
    /**
     * Replaces the version-1 collection schema with the workout schema. It keeps only the set of
     * completed ids from the old user table.
     */
    val migration1To2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Plain `DROP TABLE` with no `IF EXISTS` needs every one of these five tables to
            // exist. If one is missing, execSQL throws and the migration fails.
            database.execSQL("DROP TABLE collections;")
            database.execSQL("DROP TABLE exercises;")
            database.execSQL("DROP TABLE levels;")
            database.execSQL("DROP TABLE collection_level;")
            database.execSQL("DROP TABLE collection_level_exercise;")
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `completed_workout_level_id` " +
                        "(`workout_level_id` INTEGER NOT NULL, PRIMARY KEY(`workout_level_id`))"
            )
            // This copy must run before `user_collection_level` is dropped on the next statement.
            // Each old `userCollectionLevelId` becomes a completed id. Because `workout_level_id`
            // is the primary key, a repeated id in the source would make the insert fail.
            database.execSQL(
                "INSERT INTO completed_workout_level_id(workout_level_id)" +
                        " SELECT userCollectionLevelId FROM user_collection_level;"
            )
            database.execSQL("DROP TABLE user_collection_level;")
            // The new content tables are created empty, so no collection, level or exercise data
            // from version 1 is copied into them.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `workout` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, " +
                        "`description` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `order` REAL NOT NULL, " +
                        "`type` INTEGER NOT NULL, `image_url` TEXT NOT NULL, " +
                        "`local_image_name` TEXT, PRIMARY KEY(`id`))"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `workout_level_relation` (`id` INTEGER NOT NULL, " +
                        "`workout_id` INTEGER NOT NULL, `level_id` INTEGER NOT NULL, `is_rest_day` INTEGER NOT NULL, " +
                        "`order` REAL NOT NULL, `calorie` INTEGER NOT NULL, PRIMARY KEY(`id`))"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `workout_level_exercise_relation` " +
                        "(`workout_level_id` INTEGER NOT NULL, `exercise_id` INTEGER NOT NULL," +
                        " `order` REAL NOT NULL, " +
                        "`exercise_time` INTEGER NOT NULL, `rest_Time` INTEGER NOT NULL, PRIMARY KEY(`workout_level_id`, `exercise_id`))"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `level` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, " +
                        "`is_active` INTEGER NOT NULL, PRIMARY KEY(`id`))"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `exercise` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, " +
                        "`image_url` TEXT NOT NULL, `animation_url` TEXT NOT NULL, `is_both_sided` INTEGER NOT NULL, " +
                        "`title` TEXT NOT NULL, `description` TEXT, `instruction` TEXT, `common_mistake` TEXT," +
                        " `primary_muscles` TEXT, `secondary_muscles` TEXT, PRIMARY KEY(`id`))",
            )
        }
    }


    /**
     * Adds two counters to `workout` and fills `level_count` from the existing relation rows.
     */
    val migration2To3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Adding a NOT NULL column to a table that already has rows needs the `DEFAULT 0`, so
            // existing rows get a value.
            database.execSQL("ALTER TABLE `workout` ADD COLUMN `level_count` INTEGER DEFAULT 0 NOT NULL")
            database.execSQL("ALTER TABLE `workout` ADD COLUMN `is_done` INTEGER DEFAULT 0 NOT NULL")
            // The correlated subquery counts relation rows for each workout. A workout with no
            // relations gets 0, so a workout with 3 relation rows gets `level_count` = 3.
            database.execSQL("UPDATE `workout` SET `level_count` = (SELECT COUNT(*) FROM `workout_level_relation` WHERE `workout_id` = `workout`.id)")

        }

    }
    /**
     * Rebuilds `workout` and `level` to drop columns, adds the tables for started workouts and
     * tags, and adds an exercise search index and a level-day view.
     */
    val migration3To4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Migrate workout
            database.execSQL("ALTER TABLE `workout` RENAME TO `workout_old`")
            // The new table has no `is_active` or `local_image_name`, so those columns are dropped
            // by this rebuild. It also adds `created_at` and `is_coach_suggestion`.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `workout` (`id` INTEGER NOT NULL, " +
                        "`title` TEXT NOT NULL, `description` TEXT NOT NULL, `order` REAL NOT NULL, " +
                        "`type` INTEGER NOT NULL, `image_url` TEXT NOT NULL, " +
                        "`level_count` INTEGER DEFAULT 0 NOT NULL, `is_done` INTEGER DEFAULT 0 NOT NULL, " +
                        "`created_at` INTEGER NOT NULL, `is_coach_suggestion` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`id`))"
            )
            // Existing workouts get `created_at` = -1 and `is_coach_suggestion` = 0, because
            // neither value exists in the old table.
            database.execSQL(
                "INSERT INTO `workout` (`id`,`title`,`description`,`order`,`type`,`image_url`,`level_count`," +
                        "`is_done`,`created_at`,`is_coach_suggestion`) " +
                        "SELECT `id`,`title`,`description`,`order`,`type`,`image_url`,`level_count`,`is_done`,-1,0 FROM `workout_old`"
            )
            database.execSQL("DROP TABLE `workout_old`")
            // Migrate level
            database.execSQL("ALTER TABLE `level` RENAME TO `level_old`")
            // Leaving out `is_active` drops it from `level`. The copy on the next statement keeps
            // only `id` and `title`.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `level` " +
                        "(`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))"
            )
            database.execSQL("INSERT INTO `level` (`id`,`title`) SELECT `id`,`title` FROM `level_old`")
            database.execSQL("DROP TABLE `level_old`")

            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `started_workout` (`workout_id` INTEGER NOT NULL, " +
                        "`started_time` INTEGER NOT NULL, PRIMARY KEY(`workout_id`))"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `tag` (`id` INTEGER NOT NULL, " +
                        "`title` TEXT NOT NULL, `order` REAL NOT NULL, " +
                        "`category` INTEGER NOT NULL, `primary_icon` TEXT NOT NULL, " +
                        "`secondary_icon` TEXT NOT NULL, PRIMARY KEY(`id`))"
            )
            // Links a tag to any row by id and a numeric type. The primary key is on `tag_id` and
            // `taggable_id` only, so the same pair cannot appear twice under two types.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `taggable` (`tag_id` INTEGER NOT NULL," +
                        " `taggable_id` INTEGER NOT NULL, `taggable_type` INTEGER NOT NULL," +
                        " PRIMARY KEY(`tag_id`, `taggable_id`))"
            )
            // This is an FTS4 external-content table over `exercise`. It stores only the search
            // index for `title` and `primary_muscles` and reads the text back from `exercise`.
            database.execSQL(
                "CREATE VIRTUAL TABLE IF NOT EXISTS `exercise_fts` USING FTS4(`title`," +
                        "`primary_muscles`,content=`exercise`)"
            )
            // FTS4's 'rebuild' command fills the index from the exercise rows that already exist.
            // Without it, those rows would not be found by search.
            database.execSQL("INSERT INTO exercise_fts(exercise_fts) VALUES ('rebuild')")

            // For each workout level row, the view joins in the level title and sets
            // `is_completed` to 1 when its id is in `completed_workout_level_id`. The rows are
            // sorted by the relation's `order`.
            database.execSQL(
                """CREATE VIEW `level_day_entity` AS SELECT workout_level_relation.id,workout_id,level.title,workout_level_relation.is_rest_day,
        EXISTS(SELECT * FROM completed_workout_level_id WHERE workout_level_id = workout_level_relation.id) AS is_completed
        FROM workout_level_relation JOIN level on level_id = level.id ORDER BY `order`"""
            )
        }
    }

    /**
     * Renames the relation tables, adds foreign keys and indexes, adds `is_free` to `workout`,
     * keeps only workout tags, and adds a subscription table.
     */
    val migration4To5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The level days' view reads tables that are dropped below, and no later version has it
            database.execSQL("DROP VIEW `level_day_entity`")
            // Migrate workout
            database.execSQL("ALTER TABLE `workout` RENAME TO `workout_old`")
            // `is_free` defaults to 1, so every workout is free unless it is changed later.
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS `workout` 
            (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `order` REAL NOT NULL, `type` INTEGER NOT NULL,
            `image_url` TEXT NOT NULL, `level_count` INTEGER DEFAULT 0 NOT NULL, `is_done` INTEGER DEFAULT 0 NOT NULL,
            `created_at` INTEGER NOT NULL, `is_coach_suggestion` INTEGER NOT NULL, `is_free` INTEGER DEFAULT 1 NOT NULL, PRIMARY KEY(`id`))""".trimIndent()
            )
            database.execSQL(
                """INSERT INTO `workout` (`id`,`title`,`description`,`order`,`type`,`image_url`,`level_count`,`is_done`,`created_at`,`is_coach_suggestion`,`is_free`)
                   SELECT `id`,`title`,`description`,`order`,`type`,`image_url`,`level_count`,`is_done`, `created_at`, `is_coach_suggestion`, 1 FROM `workout_old`"""
            )
            database.execSQL("DROP TABLE `workout_old`")
            // Migrate workout_level_relation to workout_level
            database.execSQL(
                """CREATE TABLE `workout_level` (id INTEGER NOT NULL PRIMARY KEY, workout_id INTEGER NOT NULL,
                 level_id INTEGER NOT NULL, is_rest_day INTEGER NOT NULL, `order` REAL NOT NULL, calorie INTEGER NOT NULL,
                 FOREIGN KEY(workout_id) REFERENCES workout(id) ON DELETE CASCADE, FOREIGN KEY(level_id) REFERENCES level(id) ON DELETE CASCADE)"""
            )
            // These indexes cover the two foreign-key columns, so lookups and cascading deletes by
            // workout or level do not scan the whole table.
            database.execSQL("CREATE INDEX index_workout_level_level_id on workout_level (level_id)")
            database.execSQL("CREATE INDEX index_workout_level_workout_id on workout_level (workout_id)")
            // SQLite matches column names without regard to case, so `is_rest_Day` reads the
            // `is_rest_day` column.
            database.execSQL(
                """INSERT INTO `workout_level` (`id`,`workout_id`,`level_id`,`is_rest_day`,`order`,`calorie`) 
                   SELECT `id`,`workout_id`,`level_id`,`is_rest_Day`,`order`,`calorie` FROM `workout_level_relation`"""
            )
            database.execSQL("DROP TABLE workout_level_relation")
            // Migrate workout_level_exercise_relation to workout_level_exercise
            database.execSQL(
                """CREATE TABLE `workout_level_exercise` (workout_level_id INTEGER NOT NULL, exercise_id INTEGER NOT NULL, `order` REAL NOT NULL, 
                   exercise_time INTEGER NOT NULL, rest_Time INTEGER NOT NULL, PRIMARY KEY (workout_level_id, exercise_id),
                   FOREIGN KEY(workout_level_id) REFERENCES workout_level(id) ON DELETE CASCADE,
                   FOREIGN KEY(exercise_id) REFERENCES exercise(id) ON DELETE CASCADE ON UPDATE CASCADE)"""
            )
            // The primary key is on (workout_level_id, exercise_id). This unique index on the
            // reversed pair serves lookups by exercise, and the names must match Room's generated
            // index names.
            database.execSQL("CREATE UNIQUE INDEX index_workout_level_exercise_exercise_id_workout_level_id on workout_level_exercise (exercise_id,workout_level_id)")
            database.execSQL(
                """INSERT INTO `workout_level_exercise` (`workout_level_id`,`exercise_id`,`order`,`exercise_time`,`rest_Time`)
                   SELECT `workout_level_id`,`exercise_id`,`order`,`exercise_time`,`rest_Time` FROM workout_level_exercise_relation"""
            )
            database.execSQL("DROP TABLE `workout_level_exercise_relation`")
            //Migrate completed_workout_level_id to completed_level
            database.execSQL("CREATE TABLE `completed_level` (workout_level_id INTEGER NOT NULL PRIMARY KEY)")
            // The primary key keeps one row per level id. That holds here because the source table
            // had the same key.
            database.execSQL("INSERT INTO `completed_level` (`workout_level_id`) SELECT `workout_level_id` FROM `completed_workout_level_id`")
            database.execSQL("DROP TABLE `completed_workout_level_id`")
            //Migrate taggable to workout_tag
            database.execSQL(
                """CREATE TABLE `workout_tag` (tag_id INTEGER NOT NULL, workout_id INTEGER NOT NULL, PRIMARY KEY(tag_id, workout_id),
                                FOREIGN KEY(workout_id) REFERENCES workout(id) ON UPDATE CASCADE ON DELETE CASCADE,
                                FOREIGN KEY(tag_id) REFERENCES tag(id) ON UPDATE CASCADE ON DELETE CASCADE)"""
            )
            database.execSQL("CREATE UNIQUE INDEX index_workout_tag_workout_id_tag_id on workout_tag (workout_id, tag_id) ")
            // Only rows with `taggable_type` 7 are copied. The `IN` subquery keeps only ids that
            // exist in `workout`, so no copied row breaks the foreign key to `workout`. All other
            // taggable rows are lost when `taggable` is dropped.
            database.execSQL(
                "INSERT INTO `workout_tag` (`tag_id`,`workout_id`) SELECT `tag_id`,`taggable_id` FROM taggable " +
                        "WHERE taggable_type = '7' AND taggable_id IN (SELECT id FROM workout WHERE id = taggable_id )"
            )
            database.execSQL("DROP TABLE `taggable`")
            // Created empty, and replaced in the next version.
            database.execSQL(
                """CREATE TABLE `subscription` (`payment_id` INTEGER NOT NULL,
                `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT NOT NULL, `created_at` INTEGER NOT NULL,
                `duration` INTEGER NOT NULL , `is_expired` INTEGER NOT NULL, `active_at` INTEGER NOT NULL, PRIMARY KEY(payment_id))""".trimIndent()
            )
        }
    }

    /**
     * Replaces `subscription` with `user_subscription`, which adds `id` and
     * `allowed_specialized_workout_count`.
     */
    val migration5To6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The key is still `payment_id`, and `id` is only a plain NOT NULL column.
            database.execSQL(
                """CREATE TABLE `user_subscription` (`id` INTEGER NOT NULL ,`payment_id` INTEGER NOT NULL,
                `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT NOT NULL, `created_at` INTEGER NOT NULL,
                `duration` INTEGER NOT NULL , `is_expired` INTEGER NOT NULL, `active_at` INTEGER NOT NULL,
                `allowed_specialized_workout_count` INTEGER NOT NULL, PRIMARY KEY(payment_id))""".trimIndent()
            )
            // No rows are copied from `subscription`, so any stored subscriptions are gone after
            // this step.
            database.execSQL("DROP TABLE `subscription`")
        }
    }

    /**
     * Gives completed levels their own ids and dates, adds a weight log, and adds a view of total
     * time per completed level.
     */
    val migration6To7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            //Rebuild completed_level with an id and date columns
            database.execSQL("ALTER TABLE `completed_level` RENAME TO `completed_level_old`")
            // Because `id` autoincrements and `workout_level_id` is no longer the key, the same
            // level can now be completed many times.
            database.execSQL("CREATE TABLE `completed_level` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_level_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `julian_day_number` INTEGER NOT NULL,`persian_month_number` INTEGER NOT NULL)")
            // The old rows have no dates, so all three date columns are set to 0. Each old row
            // gets a new `id` from the autoincrement.
            database.execSQL("INSERT INTO `completed_level` (`workout_level_id`, `created_at`, `julian_day_number`, `persian_month_number`) SELECT `workout_level_id`, 0, 0, 0 FROM `completed_level_old`")
            database.execSQL("DROP TABLE `completed_level_old`")
            // With `julian_day_number` as the primary key, the table holds at most one weight
            // entry per day.
            database.execSQL("CREATE TABLE `weight_log` (`julian_day_number` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `persian_month_number` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`julian_day_number`))")
            // For each distinct completed level, the view sums rest_Time plus exercise_time times
            // 1 for 'TIMER_EXERCISE' exercises or times 5 for any other type. For example, a timer
            // exercise with exercise_time 30 and rest 10 adds 40, and another type with
            // exercise_time 12 and rest 10 adds 70. `DISTINCT` in the subquery stops repeated
            // completions from multiplying the sum.
            database.execSQL("CREATE VIEW `completed_level_duration` AS SELECT CL.workout_level_id ,SUM(WLE.rest_Time + (WLE.exercise_time * CASE E.type WHEN 'TIMER_EXERCISE' THEN 1 ELSE 5 END)) as total_time" +
                    "  FROM (SELECT DISTINCT(workout_level_id) as workout_level_id  FROM completed_level) as CL" +
                    " JOIN workout_level_exercise as WLE ON CL.workout_level_id = WLE.workout_level_id JOIN exercise as E ON WLE.exercise_id = E.id GROUP BY CL.workout_level_id")
        }
    }

}
