/*
 * Serializes the workout token message as protobuf for DataStore. readFrom parses the whole stream
 * and writeTo writes the whole message. Parse errors and stream errors both become
 * CorruptionException, so DataStore handles them as a damaged file rather than as an ordinary I/O
 * failure.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.calnotro.ir.datastore.SpecializedWorkoutTokens
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

internal object SpecializedWorkoutTokensSerializer : Serializer<SpecializedWorkoutTokens> {
    /**
     * An empty token list, which DataStore returns before any file exists.
     */
    override val defaultValue: SpecializedWorkoutTokens = SpecializedWorkoutTokens.newBuilder().build()

    override suspend fun readFrom(input: InputStream): SpecializedWorkoutTokens {
        try {
            return SpecializedWorkoutTokens.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException(
                message = "Cannot read proto.", cause = exception
            )
        } catch (exception: IOException){
            // A stream error during reading is wrapped just like a parse error.
            throw CorruptionException(
                message = "Cannot read proto.", cause = exception
            )
        }
    }

    override suspend fun writeTo(t: SpecializedWorkoutTokens, output: OutputStream) {
        try {
            t.writeTo(output)
        } catch (exception: IOException) {
            // A write failure is also reported as CorruptionException, with the original
            // IOException attached as the cause.
            throw CorruptionException(
                message = "Cannot read proto.", cause = exception
            )
        }
    }
}
