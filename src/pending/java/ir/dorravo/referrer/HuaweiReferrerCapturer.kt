/*
 * Reads this app's referrer data from a content provider of the Huawei app market and records it
 * through the ReferrerCapturer handlers. It first confirms the provider authority resolves, then
 * queries the fixed URI with the package name as the selection argument and maps the first row's
 * columns into ReferrerData. A missing provider, a null or empty cursor, or any exception while
 * querying or parsing all end in onReferrerFetchFail, and the cursor is closed in every case.
 */
package ir.dorravo.referrer

import android.content.Context
import android.database.Cursor
import android.net.Uri
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.utils.common.Time
import ir.dorravo.referrer.internal.ReferrerLifecycle
import ir.dorravo.referrer.utils.resolveContentProvider
import java.util.concurrent.TimeUnit

class HuaweiReferrerCapturer(
    referrerStore: ReferrerStore,
    referrerLifecycle: ReferrerLifecycle,
    private val context: Context
) : ReferrerCapturer(referrerStore, referrerLifecycle) {

    override val deviceStoreSource: DeviceStoreSourceType
        get() = DeviceStoreSourceType.HUAWEI

    private companion object {
        const val REFERRER_PROVIDER_AUTHORITY = "com.huawei.appmarket.commondata"
        const val REFERRER_PROVIDER_URI = "content://com.huawei.appmarket.commondata/item/5"
    }

    override fun captureReferrerData() {
        Mlog.debug("Referrer", "Performing $deviceStoreSource referrer data request")
        // Check if referrer content provider is available
        if (!context.resolveContentProvider(REFERRER_PROVIDER_AUTHORITY)) {
            // When the provider authority does not resolve, the source is recorded as failed
            // without attempting a query.
            onReferrerFetchFail()
            return
        }

        val referrerProviderUri: Uri = Uri.parse(REFERRER_PROVIDER_URI)
        val contentResolver = context.contentResolver
        var cursor: Cursor? = null

        return try {
            val packageName = context.applicationContext.packageName
            cursor = contentResolver.query(referrerProviderUri, null, null, arrayOf(packageName), null)
            if (cursor == null || !cursor.moveToFirst()) {
                onReferrerFetchFail()
            } else {
                // Column 0 supplies the referrer string, column 1 the click-time slot and column 2
                // the install-begin slot, matching the argument order used for Google Play; a null
                // or non-numeric timestamp throws and is caught below as a failure.
                val referrerData = ReferrerData(
                    true,
                    deviceStoreSource.name,
                    Time(cursor.getString(2).toLong(), TimeUnit.SECONDS),
                    Time(cursor.getString(1).toLong(), TimeUnit.SECONDS),
                    cursor.getString(0)
                )
                onReferrerFetchSuccess(referrerData)
            }
        } catch (exception: Exception) {
            onReferrerFetchFail()
        } finally {
            cursor?.close()
        }
    }

}
