/*
 * DataStore serializer for the AppVersion protobuf message, using the generated protobuf read and
 * write methods and reporting failures as CorruptionException.
 */
package app.version.store

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.calnotro.ir.datastore.AppVersion
import java.io.InputStream
import java.io.IOException
import java.io.OutputStream

class AppVersionSerializer : Serializer<AppVersion> {
    /**
     * An empty store yields the protobuf default instance, with every field unset.
     */
    override val defaultValue: AppVersion = AppVersion.getDefaultInstance()

    override suspend fun writeTo(t: AppVersion, output: OutputStream) {
        try {
            t.writeTo(output)
        } catch (e: IOException) {
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    /**
     * Malformed bytes and stream failures both become CorruptionException, so callers see a single
     * failure type.
     */
    override suspend fun readFrom(input: InputStream) : AppVersion {
        try {
            return AppVersion.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        } catch (e: IOException) {
            throw CorruptionException("Cannot read proto.", e)
        }
    }
}
