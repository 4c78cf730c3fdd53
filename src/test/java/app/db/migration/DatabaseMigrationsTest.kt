/*
 * Checks Room migrations against hand-built old databases. The first test builds today's schema
 * with Room and rewinds it by hand to version 6, then lets the app's database open the file. The
 * other two tests build a minimal version-1 file with the framework open helper and call the
 * migrations directly on it. Each test uses its own file name.
 */
package app.db.migration

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import com.calnotro.ir.database.PulseDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationsTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    @Test
    fun aVersion6DatabaseWithACompletedLevelOpensAtVersion7KeepingIt() = runBlocking(Dispatchers.IO) {
        // A version-7 file taken back to version 6: what migration 6→7 changes is put in its version-6 form.
        Room.databaseBuilder(app, PulseDatabase::class.java, "pulse_database").build().apply { openHelper.writableDatabase; close() }
        // Plain SQLite changes the schema without Room's checks. The use block closes the handle
        // before Room reopens the file.
        SQLiteDatabase.openDatabase(app.getDatabasePath("pulse_database").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.execSQL("DROP VIEW completed_level_duration")
            db.execSQL("DROP TABLE weight_log")
            db.execSQL("DROP TABLE completed_level")
            // In its version-6 form, completed_level holds only the level id, so migration 6→7
            // must carry row 11 into the new table.
            db.execSQL("CREATE TABLE `completed_level` (workout_level_id INTEGER NOT NULL PRIMARY KEY)")
            // These rows seed one workout, level row 11 and two exercises whose timings give the
            // 115 seconds expected below.
            db.execSQL("INSERT INTO workout VALUES (1, 'w', '', 1, 2, 0, 0, '', 1, 0, 1)")
            db.execSQL("INSERT INTO level VALUES (1, 'l')")
            db.execSQL("INSERT INTO workout_level VALUES (11, 1, 1, 0, 1, 50)")
            db.execSQL("INSERT INTO exercise (id, type, image_url, animation_url, is_both_sided, title) VALUES (1, 'TIMER_EXERCISE', '', '', 0, 'a'), (2, 'COUNTER_EXERCISE', '', '', 0, 'b')")
            db.execSQL("INSERT INTO workout_level_exercise VALUES (11, 1, 1, 30, 10), (11, 2, 2, 12, 15)")
            db.execSQL("INSERT INTO completed_level VALUES (11)")
            // Setting the user version to 6 makes Room treat the file as old, so it runs its
            // registered migrations on open.
            db.version = 6
        }

        // Uses the app's own database instance, so the migrations under test are the ones the app
        // registers.
        val migrated = app.component.database.get()
        assertEquals(7, migrated.openHelper.writableDatabase.version)
        // the completed level is kept (on day 0) and its duration is counted by the new view: 30 s + 10 s rest, 12 × 5 s + 15 s rest
        assertEquals(115, migrated.settingsDao().observeWorkoutTimeSince(0).first())
        migrated.close()
    }

    @Test
    fun aVersion1DatabaseKeepsEveryCompletedLevelAtVersion2() {
        val db = version1Database("version1")
        // Only 1→2 runs here. Its completed_workout_level_id table must receive every id from
        // user_collection_level.
        DatabaseMigrations.migration1To2.migrate(db)
        // rows.count sizes the list, and each element moves the cursor once, so the ids come back
        // in ascending order.
        val kept = db.query("SELECT workout_level_id FROM completed_workout_level_id ORDER BY 1").use { rows -> List(rows.count) { rows.moveToNext(); rows.getInt(0) } }
        assertEquals(listOf(11, 12), kept)
        db.close()
    }

    @Test
    fun aVersion1DatabaseGoesThroughEveryMigrationToVersion7() {
        val db = version1Database("version1to7")
        // Applies all six migrations in order on one handle. Any failing statement throws and
        // fails the test.
        DatabaseMigrations.run { listOf(migration1To2, migration2To3, migration3To4, migration4To5, migration5To6, migration6To7) }.forEach { it.migrate(db) }
        val kept = db.query("SELECT workout_level_id FROM completed_level ORDER BY 1").use { rows -> List(rows.count) { rows.moveToNext(); rows.getInt(0) } }
        // Ids 11 and 12 from version 1 survive every step into completed_level.
        assertEquals(listOf(11, 12), kept)
        // the views are version 7's alone: none is left reading a dropped table
        val views = db.query("SELECT name FROM sqlite_master WHERE type = 'view'").use { rows -> List(rows.count) { rows.moveToNext(); rows.getString(0) } }
        assertEquals(listOf("completed_level_duration"), views)
        db.close()
    }

    private fun version1Database(name: String): SupportSQLiteDatabase {
        // The version-1 schema gives the five old content tables a placeholder id column and gives
        // user_collection_level two completed ids, 11 and 12.
        val file = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                listOf("collections", "exercises", "levels", "collection_level", "collection_level_exercise").forEach { db.execSQL("CREATE TABLE $it (id INTEGER)") }
                db.execSQL("CREATE TABLE user_collection_level (userCollectionLevelId INTEGER NOT NULL PRIMARY KEY)")
                db.execSQL("INSERT INTO user_collection_level VALUES (11), (12)")
            }

            // The helper is only opened at version 1, so no upgrade is ever requested.
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        // Opening the writable database creates the file and runs onCreate the first time.
        return FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(app).name(name).callback(file).build()).writableDatabase
    }
}
