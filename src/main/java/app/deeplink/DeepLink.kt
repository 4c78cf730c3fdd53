package app.deeplink

import android.net.Uri

sealed interface DeepLink {

    val url: String

    fun toUri(): Uri = Uri.parse(url)

}
