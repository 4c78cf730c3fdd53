/*
 * Converts the User protocol buffer to and from DataStore's file streams and supplies the value
 * used when nothing is stored yet.
 */
package app.datastore.user

import androidx.datastore.core.CorruptionException
import com.google.protobuf.InvalidProtocolBufferException
import com.calnotro.ir.datastore.User
import androidx.datastore.core.Serializer
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class UserSerializer : Serializer<User> {

    /**
     * Returns a fresh empty User on each read, which DataStore reports as the data when no file
     * exists.
     */
    override val defaultValue: User
        get() = User.newBuilder().build()

    /**
     * Both malformed bytes and stream errors are rethrown as CorruptionException.
     */
    override suspend fun readFrom(input: InputStream): User {
        try {
            return User.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        } catch (e: IOException) {
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override suspend fun writeTo(t: User, output: OutputStream) {
        try {
            t.writeTo(output)
        } catch (e: IOException) {
            throw CorruptionException("Cannot read proto.", e)
        }
    }

}
