/*
 * Robolectric tests that open the notification settings' DataStore with NotificationsSerializer
 * and its two migrations over NotificationFile's file, then read its first value. The first test
 * starts with no file and sees a new install's defaults. The second writes an older-layout file
 * before any store exists, so the migrations run on those bytes when the value is read.
 */
package notification.datastore

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.google.protobuf.CodedOutputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import proto.DayOfWeek
import storage.NotificationFile

@RunWith(RobolectricTestRunner::class)
class NotificationsDataStoreTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun <T> withStore(block: suspend (androidx.datastore.core.DataStore<com.calnotro.ir.datastore.Notifications>) -> T): T {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val store = DataStoreFactory.create(
            serializer = NotificationsSerializer(),
            migrations = listOf(SeparatedTimeMigration(), AutoNotificationMigration()),
            scope = scope,
            produceFile = NotificationFile(context),
        )
        // runBlocking waits for the block. The finally cancels the scope whether the block passed
        // or threw, which ends this store's work on the file before the next test creates another
        // store for the same file.
        return try { runBlocking { block(store) } } finally { scope.cancel() }
    }

    @Test
    fun newInstallRemindsAtHalfPastSixOnMondayWednesdaySaturday() {
        val settings = withStore { it.data.first() }
        assertTrue(settings.isEnable)
        assertEquals(18, settings.selectedHour)
        assertEquals(30, settings.selectedMin)
        assertEquals(listOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.SATURDAY), settings.selectedDaysList)
    }

    @Test
    fun oldPerDayRemindersMigrateToOneTimeAndTheirActiveDays() {
        // a file of the older version: one reminder per day (day 1 = Sunday ... 7 = Saturday) and the auto flag
        fun message(write: CodedOutputStream.() -> Unit): ByteArray {
            val bytes = ByteArrayOutputStream()
            // CodedOutputStream buffers its writes, so without flush the returned array could be
            // empty or cut short.
            CodedOutputStream.newInstance(bytes).apply { write(); flush() }
            return bytes.toByteArray()
        }
        // Field 1 is the active flag and field 3 a nested message of day, then 7 and 15. The
        // assertions below read 7 and 15 back as selectedHour and selectedMin.
        fun reminder(active: Boolean, day: Int) = message {
            writeBool(1, active)
            writeByteArray(3, message { writeInt32(1, day); writeInt32(2, 7); writeInt32(3, 15) })
        }
        NotificationFile(context)().apply { parentFile!!.mkdirs() }.writeBytes(message {
            writeByteArray(3, reminder(active = true, day = 2))
            writeByteArray(3, reminder(active = false, day = 4))
            writeByteArray(3, reminder(active = true, day = 7))
            writeBool(4, true)
        })

        // Days 2 and 7 are active and give Monday and Saturday. Day 4 is inactive and adds no
        // Wednesday, although a new install's defaults include it.
        val settings = withStore { it.data.first() }

        assertEquals(7, settings.selectedHour)
        assertEquals(15, settings.selectedMin)
        assertEquals(listOf(DayOfWeek.MONDAY, DayOfWeek.SATURDAY), settings.selectedDaysList)
        assertTrue(settings.isMigratedToSeparatedTime)
        assertEquals(0, settings.deprecatedReminderCount)
        assertFalse(settings.deprecatedIsAutoNotificationEnable)
    }
}
