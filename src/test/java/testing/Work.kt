package testing

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * WorkManager is one per process: the test host keeps the one of an earlier test's application,
 * so a test starts it anew for its own application, as a new process would (and Compose's main dispatcher too).
 */
fun newProcessWorkManager(app: Application) {
    newProcessCompose()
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

/**
 * Compose runs the main thread's coroutines through one dispatcher for the whole JVM. The host drops the messages an
 * earlier test left in the main looper, among them the dispatcher's pending run, which it would then wait for forever
 * (no screen of a later test would draw a new state): its run is asked for again, as the dropped message would have.
 */
fun newProcessCompose() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
    field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
    field("scheduledFrameDispatch").setBoolean(dispatcher, false)
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
}
