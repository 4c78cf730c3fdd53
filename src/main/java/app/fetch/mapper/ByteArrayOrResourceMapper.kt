/*
 * With type 0 wraps a ByteArray in a ByteBuffer; otherwise rewrites a named android.resource Uri
 * into its numeric-ID form.
 */
package app.fetch.mapper

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import java.nio.ByteBuffer

class ByteArrayOrResourceMapper(private val type:Int) : Mapper<Any, Any> {
    override fun map(data: Any, options: Options): Any? {
        return when(type){
            0 -> ByteBuffer.wrap(data as ByteArray)
            else -> map((data as Uri),options)
        }
    }

   fun map(data:Uri,options: Options):Uri?{
       return if (
           data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
           !data.authority.isNullOrBlank() &&
           data.pathSegments.size == 2
           )
       {
           val pkg = data.authority ?: ""
           val resources = options.context.packageManager.getResourcesForApplication(pkg)
           val type = data.pathSegments[0]
           val id = resources.getIdentifier(data.pathSegments[1], type, pkg)
           // An unknown name resolves to 0 and throws IllegalStateException rather than returning
           // null.
           check(id != 0) { "Invalid android.resource URI: $data" }
           Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$pkg/$id")
       } else {
           null
       }
    }
}
