/*
 * Checks how the app's push and sync code reaches a local stub server. Each test starts the server
 * and a fresh WorkManager, signs a user in, and then polls the server's JSON state or the local
 * database until the expected change appears. One test feeds a data message to the messaging
 * service, then checks the posted notification and the screen its tap opens. Another hands the
 * service a new token and waits until the server has stored it and the unique work has succeeded.
 * The last two run the log sync workers in both directions and the worker that marks subscriptions
 * the server has expired.
 */
package com.calnotro.ir.notification

import android.app.Notification
import android.app.NotificationManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import app.course.model.CompletedLevelEntity
import app.di.BaseApplication
import app.util.DateHelper
import app.work.create
import com.calnotro.ir.R
import com.calnotro.ir.main.MainActivity
import com.calnotro.ir.workerjobs.worker.GetUserLogsWorker
import com.calnotro.ir.workerjobs.worker.SyncUserLogsWorker
import com.calnotro.ir.workerjobs.worker.SyncExpiredSubscriptionsWorker
import com.calnotro.ir.workerjobs.initializers.WorkerInitializer
import app.course.model.SubscriptionEntity
import org.json.JSONArray
import com.calnotro.ir.workerjobs.worker.utils.DelegatingWorker
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import androidx.work.WorkInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.LocalServer
import testing.awaitMain
import testing.connectNetwork
import testing.newProcessWorkManager
import testing.localUser
import testing.signIn

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushAndSyncTest {

    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val component = app.component

    /**
     * The server's whole state is parsed again on each call, so every poll sees the latest state.
     * getJSONObject throws JSONException when the users object or the mobile is missing.
     */
    private fun serverUser(mobile: String) = JSONObject(LocalServer.state()).getJSONObject("users").getJSONObject(mobile)

    @Test
    fun aPushMessagePostsItsNotificationWithItsImageOnTheServerChannelAndItsInAppLinkOpensItsScreen() {
        LocalServer.start()
        newProcessWorkManager(app)
        // create() runs the service's onCreate, so the service is ready before a message is
        // delivered to it.
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // This is a data-only message: the title, body, button, image and link all come from the
        // data map that the service reads.
        service.onMessageReceived(
            RemoteMessage.Builder("pulse@fcm.googleapis.com").setData(
                mapOf(
                    "title" to "چالش امروز", "body" to "ده دقیقه تمرین شکم", "button_title" to "شروع",
                    "image" to "http://localhost:${LocalServer.PORT}/images/push.png",
                    "open_url" to "https://open.example/exercise/search",
                )
            ).build()
        )

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // connectNetwork is called again on each poll until the first notification has been
        // posted.
        val posted = awaitMain { connectNetwork(app); notifications.allNotifications.firstOrNull() }
        assertEquals("pulseServerNotification", posted.channelId)
        assertEquals("چالش امروز", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("ده دقیقه تمرین شکم", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // single() fails if the notification has no action or more than one, so the button title
        // must give exactly one action.
        assertEquals("شروع", posted.actions.single().title.toString())
        // the server's image: twice as wide as high, in its colour
        val image = (posted.getLargeIcon().loadDrawable(app) as BitmapDrawable).bitmap
        assertEquals(image.height * 2, image.width)
        // The colour is read at the centre pixel, which the test expects to hold the image's own
        // colour.
        assertEquals(Color.rgb(230, 80, 40), image.getPixel(image.width / 2, image.height / 2))

        // a tap on it opens the app on the screen of its in-app link
        signIn(component, "09125550034", "push-link-token", localUser("09125550034"))
        posted.contentIntent.send()
        // Robolectric only records the started intent and does not create the activity, so the
        // test builds it from that intent below.
        val tapped = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, tapped.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, tapped).setup().get()
        // The search screen opening shows that the link's path was matched even though its host
        // differs from the app's own link hosts.
        awaitMain { main.navController.currentDestination?.takeIf { it.id == R.id.searchExercisesFragment } }
    }

    @Test
    fun aNewTokenReachesTheServer() {
        LocalServer.start()
        newProcessWorkManager(app)
        signIn(component, "09125550031", "push-token")
        // Firebase keeps the device's new token (its store, on the context it was first given: subtype|T|sender|*),
        // then hands it to the service
        val firebase = FirebaseApp.getInstance().applicationContext
        val version = firebase.packageManager.getPackageInfo(firebase.packageName, 0).versionCode
        // The key is built with an empty subtype. commit() writes the token synchronously, so it
        // is stored before the service runs.
        firebase.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString(
            "|T|${FirebaseApp.getInstance().options.gcmSenderId}|*",
            JSONObject().put("token", "fcm-token-2").put("appVersion", "$version").put("timestamp", System.currentTimeMillis()).toString(),
        ).commit()
        // Firebase's token store is static: one made in an earlier test of this JVM still reads that test's preferences
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        // The new token is handed straight to the service, just as Firebase would hand it over.
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-2")
        // optString gives an empty string while the field is missing, so the wait goes on until
        // the server holds the new token.
        awaitMain { connectNetwork(app); serverUser("09125550031").optString("fcm_token").takeIf { it == "fcm-token-2" } }
        // sent by SendFCMTokenWorker (its unique work), once it saw the device's current token
        awaitMain { component.workManager.get().getWorkInfosForUniqueWork("sendFirebaseTokenWorker").get().singleOrNull()?.takeIf { it.state == WorkInfo.State.SUCCEEDED } }
    }

    @Test
    fun aLoggedWorkoutGoesUpThroughTheSyncWorkerAndComesBackThroughTheGetWorker() {
        LocalServer.start()
        newProcessWorkManager(app)
        signIn(component, "09125550032", "logs-token")
        // the start's data bundle holds the workouts and their days the logs name
        WorkerInitializer().create(app)
        val completed = component.database.get().settingsDao()
        // getLevelsOfWorkout(2) stays empty until the start's bundle is stored, and ifEmpty turns
        // that into null so that polling continues.
        awaitMain { connectNetwork(app); runBlocking { completed.getLevelsOfWorkout(2) }.ifEmpty { null } }
        runBlocking {
            val today = DateHelper().today()
            completed.insert(CompletedLevelEntity(0, 201, System.currentTimeMillis(), today.julianDayNumber, today.month))
        }
        val workManager = component.workManager.get()
        // on a Persian-locale phone the server still gets its dates in Latin digits
        val locale = Locale.getDefault()
        // The locale is switched to Persian for the upload only.
        Locale.setDefault(Locale("fa", "IR"))
        // The finally block puts back the earlier default locale even if the wait fails, so later
        // tests do not run under the Persian locale.
        val sent = try {
            // DelegatingWorker is given SyncUserLogsWorker through its input data, built by
            // create().
            workManager.enqueue(OneTimeWorkRequestBuilder<DelegatingWorker>().setInputData(create(SyncUserLogsWorker::class)).build())
            awaitMain {
                connectNetwork(app)
                serverUser("09125550032").optJSONArray("done_collection_levels")?.optJSONObject(0)?.takeIf { it.getInt("collection_level_id") == 201 }
            }
        } finally {
            Locale.setDefault(locale)
        }
        // The created_at field must match the pattern yyyy-MM-dd HH:mm:ss written only in ASCII
        // digits. If it does not, the whole sent log is printed as the failure message.
        assertTrue(sent.toString(), sent.getString("created_at").matches(Regex("[0-9]{4}-[0-9]{2}-[0-9]{2} [0-9]{2}:[0-9]{2}:[0-9]{2}")))

        // a new install: the logs come back from the server
        runBlocking { completed.deleteAll() }
        workManager.enqueue(GetUserLogsWorker.oneTimeRequest)
        awaitMain {
            connectNetwork(app)
            // singleOrNull means exactly one completed level must come back, and it must be level
            // 201.
            runBlocking { completed.getCompletedLevelsBetween(0, Long.MAX_VALUE) }.singleOrNull()?.takeIf { it.workoutLevelId == 201 }
        }
    }

    @Test
    fun theHomesDailyRequestMarksTheSubscriptionsTheServerExpired() {
        LocalServer.start()
        newProcessWorkManager(app)
        signIn(component, "09125550033", "expired-token")
        // The server is given one subscription with payment 601 whose 30-day term started long
        // ago.
        LocalServer.update { state ->
            val users = state.getJSONObject("users")
            users.getJSONObject("09125550033").put("subscriptions", JSONArray().put(JSONObject().put("id", 1).put("payment_id", 601)
                .put("title", "old").put("icon", "").put("duration", 30).put("allowed_workout_program_count", 1)
                .put("created_at", "2020-01-01 10:00:00")))
        }
        // The local copy starts 10 days ago: 10L × 24 × 60 × 60 × 1000 = 864,000,000 ms. The Long
        // literal keeps the product from overflowing Int if the day count grows past 24.
        val start = System.currentTimeMillis() - 10L * 24 * 60 * 60 * 1000
        val subscriptions = component.database.get().historyDao()
        runBlocking { subscriptions.insertSubscription(SubscriptionEntity(1, 601, "old", "", "", start, start, 30, false, 1)) }

        // the request the home enqueues daily under this name, once
        component.workManager.get().enqueue(
            OneTimeWorkRequestBuilder<DelegatingWorker>().setInputData(create(SyncExpiredSubscriptionsWorker::class)).build()
        )
        awaitMain {
            connectNetwork(app)
            // The wait ends only when exactly one local subscription exists and it is marked
            // expired.
            runBlocking { subscriptions.getLevelCount().first() }.singleOrNull()?.takeIf { it.isExpired }
        }
    }
}
