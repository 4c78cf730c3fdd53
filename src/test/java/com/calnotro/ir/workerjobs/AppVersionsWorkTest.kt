/*
 * Checks the app-version sync at start. The local server is given three announced versions and the
 * worker initializer is run. The stored version must be the highest code, 760, with its force flag
 * set because other announced entries are forced. The server's original list is put back in
 * finally, so later tests in the same JVM see it.
 */
package com.calnotro.ir.workerjobs

import androidx.test.core.app.ApplicationProvider
import app.di.BaseApplication
import com.calnotro.ir.workerjobs.initializers.WorkerInitializer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.LocalServer
import testing.awaitMain
import testing.connectNetwork
import testing.newProcessWorkManager

@RunWith(RobolectricTestRunner::class)
class AppVersionsWorkTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()

    @Test
    fun atStartTheNewestAnnouncedVersionIsStoredForcedWhenAnyIs() {
        LocalServer.start()
        // the server's own list (the installed release) comes back after the test, for the later tests of this JVM
        val installed = org.json.JSONObject(LocalServer.state()).getJSONArray("app_versions").toString()
        try { announceAndSync() } finally { LocalServer.put("app_versions", installed) }
    }

    private fun announceAndSync() {
        // The entries are not in version order, so the stored pick must come from comparing codes,
        // not from taking the first or last entry.
        LocalServer.put("app_versions", """[
            {"versionName": "7.5.0", "version": 750, "forceUpdate": true, "message": "a", "id": 1, "downloadLink": "", "OS": "android", "created_at": null, "updated_at": null},
            {"versionName": "7.6.0", "version": 760, "forceUpdate": false, "message": "b", "id": 2, "downloadLink": "", "OS": "android", "created_at": null, "updated_at": null},
            {"versionName": "7.0.0", "version": 700, "forceUpdate": true, "message": "old", "id": 3, "downloadLink": "", "OS": "android", "created_at": null, "updated_at": null}
        ]""")
        newProcessWorkManager(app)
        // Starts the app's workers on a fresh WorkManager, as at app start.
        WorkerInitializer().create(app)

        // A stored version of 0 counts as nothing stored yet, so polling continues until the sync
        // has written one.
        val stored = awaitMain {
            connectNetwork(app)
            runBlocking { app.component.appVersionRepository.get().getVersion().first() }.takeIf { it.version != 0 }
        }
        assertEquals(760, stored.version)
        assertEquals("7.6.0", stored.versionName)
        // 760 itself is not forced; the flag is set because 750 and 700 are.
        assertEquals(true, stored.isForceUpdate)
    }
}
