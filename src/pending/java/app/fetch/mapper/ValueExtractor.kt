/*
 * Returns a Url's url; any other input throws ClassCastException.
 */
package app.fetch.mapper

import dr.Url
import q8.Options

class ValueExtractor : Mapper<Any, Any> {
    override fun map(data: Any, options: Options): Any? {
        return (data as Url).url
    }
}
