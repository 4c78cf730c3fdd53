package app.version.store

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import buildinfo.AppBuildInfo
import com.calnotro.ir.datastore.AppVersion
import com.calnotro.ir.datastore.appVersion
import d4.m_2
import d4.q_2
import java.io.FileInputStream
import java.io.IOException

class AppVersionSerializer : m_2<AppVersion> {
    override fun a(): AppVersion = appVersion {
        buildCode = AppBuildInfo.VERSION_CODE
        version = "7.4.4"
        lastSeenVersion = ""
        appState = false
    }

    override fun b(t: AppVersion, output: q_2.b_2) {
        try {
            t.writeTo(output)
        } catch (e: IOException) {
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override fun c(input: FileInputStream) : AppVersion {
        try {
            return AppVersion.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        } catch (e: IOException) {
            throw CorruptionException("Cannot read proto.", e)
        }
    }
}
