/*
 * Reads and writes DataVersions protobuf messages for DataStore, and reports stream and parse
 * failures as CorruptionException. An empty message, built once, is the value DataStore falls back
 * to when nothing is stored yet.
 */
package datastore.dataversions

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.calnotro.ir.datastore.DataVersions
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class DataVersionsSerializer : Serializer<DataVersions> {
    /**
     * Built once, so every defaultValue read returns the same empty instance.
     */
    private val defaultVersions = DataVersions.newBuilder().build()
    override val defaultValue: DataVersions
        get() = defaultVersions

    override suspend fun writeTo(t: DataVersions, output: OutputStream) {
        try {
            t.writeTo(output)
        } catch (exception: IOException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun readFrom(input: InputStream): DataVersions {
        try {
            // Malformed bytes and stream errors both end as CorruptionException, with the original
            // exception kept as its cause.
            return DataVersions.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        } catch (exception: IOException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }
}
