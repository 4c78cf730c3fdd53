package app.datastore.user

import androidx.datastore.core.CorruptionException
import com.google.protobuf.InvalidProtocolBufferException
import com.calnotro.ir.datastore.User
import d4.m_2
import d4.q_2
import java.io.FileInputStream
import java.io.IOException

class UserSerializer : m_2<User> {

    override fun a(): User {
        val builder = User.newBuilder()
        builder.setValue("")
        builder.setAuthToken("")
        builder.setAuthTokenExpirationMillis(0)
        builder.setActiveGoal(0)
        builder.setCurrentLevelIndex(0)
        builder.setPeak(0)
        builder.setActiveCombination(0)
        builder.setNotificationsCount(0)
        return builder.c()
    }

    override fun c(stream: FileInputStream): User {
        try {
            return User.parseFrom(stream)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        } catch (e: IOException) {
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override fun b(t: User, output: q_2.b_2) {
        try {
            t.writeTo(output)
        } catch (e: IOException) {
            throw CorruptionException("Cannot read proto.", e)
        }
    }

}
