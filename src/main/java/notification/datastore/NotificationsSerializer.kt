/*
 * Serializes the notifications protobuf for DataStore. The default value applies when nothing is
 * stored yet, reads parse the input stream, and writes stream the message out. Parse errors and
 * I/O errors on read are both rethrown as CorruptionException, which DataStore treats as corrupted
 * data.
 */
package notification.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.calnotro.ir.datastore.Notifications
import proto.DayOfWeek
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

internal class NotificationsSerializer : Serializer<Notifications> {
    /**
     * A new default is built on each access. It is enabled, with the reminder at 18:30 on Monday,
     * Wednesday and Saturday. It is already marked as migrated, so SeparatedTimeMigration's check
     * returns false for it.
     */
    override val defaultValue: Notifications
        get() = Notifications.newBuilder()
            .setIsEnable(true)
            .setIsMigratedToSeparatedTime(true)
            .setSelectedHour(18)
            .setSelectedMin(30)
            .addSelectedDays(DayOfWeek.MONDAY)
            .addSelectedDays(DayOfWeek.WEDNESDAY)
            .addSelectedDays(DayOfWeek.SATURDAY)
            .build()
    
    override suspend fun readFrom(input: InputStream): Notifications =
        try {
            Notifications.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        } catch (exception: IOException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    
    override suspend fun writeTo(t: Notifications, output: OutputStream) =
        try {
            t.writeTo(output)
        } catch (exception: IOException) {
            // Write failures are also rethrown as CorruptionException, with the same message that
            // reads use.
            throw CorruptionException("Cannot read proto.", exception)
        }
}
