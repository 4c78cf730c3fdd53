/*
 * Checks an Int against the app's own resources before building an android.resource URI from the
 * package name and that ID.
 */
package app.fetch.mapper

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import coil.request.Options

/** Maps resource IDs (e.g. `R.drawable.myDrawable`) to `android.resource` URIs. */
class ResourceIdMapper : Mapper<Int, Uri> {
    override fun map(data: Int, options: Options): Uri? {
        // Ensure the resource ID is valid.
        val context = options.context
        val resources = context.resources
        // An ID unknown to these resources throws NotFoundException, which maps to null just like
        // a missing entry name.
        try {
            if (resources.getResourceEntryName(data) == null) {
                return null
            }
        } catch (e: Resources.NotFoundException) {
            return null
        }

        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$data")
    }
}
