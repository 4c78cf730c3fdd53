/*
 * Converts SoundSettings between protobuf bytes and objects for a DataStore. Parse and I/O
 * failures are turned into CorruptionException, and a default value is supplied for when nothing
 * is stored yet.
 */
package app.datastore.sound

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.calnotro.ir.datastore.SoundSettings
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class SoundSettingsSerializer : Serializer<SoundSettings> {

    /**
     * A malformed message and a failing stream are both reported as corruption rather than as the
     * original exception.
     */
    override suspend fun readFrom(input: InputStream): SoundSettings = try {
        SoundSettings.parseFrom(input)
    } catch (e: InvalidProtocolBufferException) {
        throw CorruptionException("Cannot read proto.", e)
    } catch (e: IOException) {
        throw CorruptionException("Cannot read proto.", e)
    }

    override suspend fun writeTo(t: SoundSettings, output: OutputStream) {
        try {
            t.writeTo(output)
        } catch (e: IOException) {
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    /**
     * This is a getter, so each access builds a fresh instance, with background music and helper
     * sound both on.
     */
    override val defaultValue: SoundSettings
        get() = SoundSettings
            .newBuilder()
            .setShouldPlayBackgroundMusic(true)
            .setShouldPlayHelperSound(true)
            .build()
}
