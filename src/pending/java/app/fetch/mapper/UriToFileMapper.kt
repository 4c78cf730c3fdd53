/*
 * With type 0 maps a Uri to a File; otherwise parses a String into a Uri.
 */
package app.fetch.mapper

import android.content.ContentResolver
import android.net.Uri
import q8.Options
import v8.UriUtils
import java.io.File

class UriToFileMapper(private val type:Int):Mapper<Any,Any>{
    override fun map(data: Any, options: Options): Any? {
        return when(type){
            0 -> map(data as Uri,options)
            else -> Uri.parse(data as String)
        }
    }
    fun map(data:Uri,options: Options):File?{
        return if (!UriUtils.isAssetUri(data) && (data.scheme == null || data.scheme == ContentResolver.SCHEME_FILE)) {
        val isContentUri = data.path?.startsWith('/') == true && (data.pathSegments?.lastOrNull() != null)
        if (isContentUri) {
            when (data.scheme) {
                ContentResolver.SCHEME_FILE -> data.path?.let(::File)
                else -> File(data.toString())
            }
        } else {
            null
        }
    } else {
        null
    }}
}
