package notification

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.calnotro.ir.notification.ServerNotificationWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the worker's image loading coroutine: blocks until Glide has fetched the
 * notification image and returns null if anything fails.
 */
internal class ImageLoadCoroutine(
    private val worker: ServerNotificationWorker
) : suspend (CoroutineScope) -> Bitmap? {

    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        return try {
            Glide.with(worker.applicationContext)
                .asBitmap()
                .load(worker.imageUrl)
                .submit()
                .get()
        } catch (e: Exception) {
            null
        }
    }
}
