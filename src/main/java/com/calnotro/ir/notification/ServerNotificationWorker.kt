/*
 * Turns the key/value input of one server push into a shown notification. The texts are read from
 * the input data when the worker is built. doWork builds a PulseNotification from them, with an
 * optional image and a tap action, and PulseNotifier shows it. The worker always reports success.
 */
package com.calnotro.ir.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.notification.PulseChannel
import app.notification.PulseNotifier
import app.notification.PulseNotifier.PulseNotification
import com.calnotro.ir.R
import com.calnotro.ir.main.MainActivity
import notification.ImageLoadCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.random.Random

/**
 * ورک‌منیجری که نوتیفیکیشن را منتشر میکند.
 */
class ServerNotificationWorker(
    private val context: Context,
    parameters: WorkerParameters,
    private val dispatcher: CoroutineDispatcher,
    private val notificationHelper: PulseNotifier,
) : CoroutineWorker(context, parameters) {

    /**
     * A missing title or body falls back to the app name or slogan, while image, button title and
     * open URL stay null when absent.
     */
    private val title = inputData.getString("title") ?: context.getString(R.string.app_name)
    private val body = inputData.getString("body") ?: context.getString(R.string.label_slogan)
    internal val imageUrl = inputData.getString("image")
    private val buttonTitle = inputData.getString("button_title")
    private val openUrl = inputData.getString("open_url")

    override suspend fun doWork(): Result {
        val notification = createNotification()
        notificationHelper.show(notification)
        return Result.success()
    }

    private suspend fun createNotification(): PulseNotification {
        // The id is random in 1..9999, so notifications usually stack instead of replacing each
        // other, though two can share an id.
        val id = Random.nextInt(1, 10_000)
        val channel = PulseChannel.SERVER
        // The image is loaded on the injected dispatcher with an ImageLoadCoroutine element built
        // from this worker, and a null result gives a notification without an image.
        val bitmap: Bitmap? = withContext(dispatcher, ImageLoadCoroutine(this))
        val smallIcon = R.drawable.ic_launcher_notification
        val intent = openUrl?.let {
            val baseUrl = "https://open.example/"
            // Links under the base URL open MainActivity with the URL as its data, and any other
            // link goes to whatever app handles ACTION_VIEW.
            val intent = if (it.startsWith(baseUrl)) {
                // لینک برنامه. انتقال به مسیر در خود برنامه.
                Intent(context, MainActivity::class.java)
            } else {
                // لینک خارجی
                Intent(Intent.ACTION_VIEW)
            }
            intent.data = Uri.parse(it)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Every notification uses request code 0, so FLAG_UPDATE_CURRENT refreshes an existing
            // PendingIntent for an equal intent instead of creating another one.
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } ?: PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        return PulseNotification(
            id = id,
            channel = channel,
            iconId = smallIcon,
            title = title,
            message = body,
            bitmap = bitmap,
            buttonTitle = buttonTitle,
            pendingIntent = intent
        )
    }

}
