package app.consultation.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener

/** Hands a file the chat page offers for download to an app that can open its address. */
class DownLoader(private val context: Context) : DownloadListener {
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
