package testing

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * WorkManager is one per process: the test host keeps the one of an earlier test's application,
 * so a test starts it anew for its own application, as a new process would.
 */
fun newProcessWorkManager(app: Application) {
    // this application's start made it already: a second one on the same database would run each work twice
    if (WorkManagerImpl.getInstance()?.applicationContext == app) return
    // the work an earlier application's start queued on the one it has ends, as with its process
    WorkManagerImpl.getInstance()?.cancelAllWork()?.result?.get()
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl.setDelegate(null)
    WorkManager.initialize(app, Configuration.Builder().build())
}

/** The device is online: the network the workers wait for is there and validated. */
fun connectNetwork(app: Application) {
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
