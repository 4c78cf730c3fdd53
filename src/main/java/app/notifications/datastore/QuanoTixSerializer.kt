/*
 * Converts QuanoTix protobuf messages to and from the DataStore file streams, reports every parse,
 * read and write failure as a CorruptionException, and supplies the value a store starts with
 * before anything is written.
 */
package app.notifications.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.calnotro.ir.datastore.QuanoTix
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object QuanoTixSerializer : Serializer<QuanoTix> {
    override suspend fun readFrom(input: InputStream): QuanoTix = try {
        QuanoTix.parseFrom(input)
    } catch (exception: InvalidProtocolBufferException) {
        // A malformed file and a failed stream read both end up as the same CorruptionException,
        // so callers cannot tell them apart.
        throw CorruptionException("Cannot read proto.", exception)
    } catch (e: IOException) {
        throw CorruptionException("Cannot read proto.", e)
    }

    override suspend fun writeTo(t: QuanoTix, output: OutputStream) {
        try {
            t.writeTo(output)
        } catch (e: IOException) {
            // Write failures are also wrapped as CorruptionException and reuse the read message.
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    /**
     * A new instance is built on each access, with the launch counter at 0 and doNotShowAgain
     * false; fields not set here keep their protobuf defaults.
     */
    override val defaultValue: QuanoTix
        get() = QuanoTix.newBuilder()
            .setLaunchCounter(0)
            .setDoNotShowAgain(false)
            .build()
}
