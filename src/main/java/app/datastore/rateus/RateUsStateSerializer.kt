/*
 * Converts RateUsState between protobuf bytes and streams for a DataStore, and supplies the state
 * used when nothing has been stored yet. On read, both parse errors and I/O errors are rethrown as
 * CorruptionException, and on write, I/O errors are rethrown the same way.
 */
package app.datastore.rateus

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.calnotro.ir.datastore.RateUsState
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class RateUsStateSerializer @Inject constructor() : Serializer<RateUsState> {
    /**
     * Built fresh on every access, with a launch count of 0, doNotShowAgain set to false and a
     * shown time of 0.
     */
    override val defaultValue: RateUsState
        get() = RateUsState.newBuilder()
            .setLaunchCounter(0)
            .setDoNotShowAgain(false)
            .setLatestDialogShownTimeInMillis(0)
            .build()

    override suspend fun readFrom(input: InputStream): RateUsState {
        try {
            return RateUsState.parseFrom(input)
        } catch (ex: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", ex)
        } catch (ex: IOException) {
            throw CorruptionException("Cannot read proto.", ex)
        }
    }

    override suspend fun writeTo(t: RateUsState, output: OutputStream) {
        try {
            t.writeTo(output)
        } catch (ex: IOException) {
            throw CorruptionException("Cannot read proto.", ex)
        }
    }
}
