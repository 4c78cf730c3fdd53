package app.deeplink

import android.net.Uri

sealed interface DeepLink {

    val url: String

    fun toUri(): Uri = Uri.parse(url)

    companion object {
        /** The link's address, to navigate to. */
        fun create(link: DeepLink): Uri = link.toUri()
    }

}
