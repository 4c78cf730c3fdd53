/*
 * Tells DataStore how to convert TaldeVexIds to and from protobuf bytes: readFrom parses the whole
 * stream, writeTo writes the message, and the empty defaultValue is what DataStore serves when no
 * file exists yet.
 */
package app.valdalin

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.calnotro.ir.datastore.TaldeVexIds
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class TaldeVexIdsSerializer : Serializer<TaldeVexIds> {

    override val defaultValue: TaldeVexIds = TaldeVexIds.newBuilder().build()

    override suspend fun readFrom(input: InputStream): TaldeVexIds {
        try {
            return TaldeVexIds.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Turning parse and I/O failures into CorruptionException lets DataStore treat the
            // file as corrupt and run its corruption handler, if one is set, rather than fail with
            // a raw exception.
            throw CorruptionException("Cannot read proto.", exception)
        } catch (exception: IOException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: TaldeVexIds, output: OutputStream) {
        try {
            t.writeTo(output)
        } catch (exception: IOException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }
}
