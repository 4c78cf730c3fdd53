/*
 * Single-method conversion contract; as a fun interface, a lambda can implement it.
 */
package app.fetch.mapper

import coil.request.Options

fun interface Mapper<T, V : Any> {
    fun map(data: T, options: Options): V?
}
