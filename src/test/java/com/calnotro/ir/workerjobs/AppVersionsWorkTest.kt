package com.calnotro.ir.workerjobs

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.di.BaseApplication
import com.calnotro.ir.workerjobs.initializers.WorkerInitializer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.LocalServer

@RunWith(RobolectricTestRunner::class)
class AppVersionsWorkTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    /**
     * WorkManager is one per process: the test host keeps the one of an earlier test's application,
     * so this test starts it anew for its own application, as a new process would.
     */
    private fun newProcessWorkManager() {
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    /** The device is online: the network the workers wait for is there and validated. */
    private fun connectNetwork() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach {
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, capabilities)
        }
    }

    @Test
    fun atStartTheNewestAnnouncedVersionIsStoredForcedWhenAnyIs() {
        LocalServer.start()
        LocalServer.put("app_versions", """[
            {"versionName": "7.5.0", "version": 750, "forceUpdate": true, "message": "a", "id": 1, "downloadLink": "", "OS": "android", "created_at": null, "updated_at": null},
            {"versionName": "7.6.0", "version": 760, "forceUpdate": false, "message": "b", "id": 2, "downloadLink": "", "OS": "android", "created_at": null, "updated_at": null},
            {"versionName": "7.0.0", "version": 700, "forceUpdate": true, "message": "old", "id": 3, "downloadLink": "", "OS": "android", "created_at": null, "updated_at": null}
        ]""")
        newProcessWorkManager()
        WorkerInitializer().create(app)

        val stored = runBlocking {
            var version = app.component.appVersionRepository.get().getVersion().first()
            repeat(100) {
                if (version.version != 0) return@repeat
                connectNetwork()
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
                version = app.component.appVersionRepository.get().getVersion().first()
            }
            version
        }
        assertEquals(760, stored.version)
        assertEquals("7.6.0", stored.versionName)
        assertEquals(true, stored.isForceUpdate)
    }
}
