package app.fetch.mapper

import q8.Options

fun interface Mapper<T, V : Any> {
    fun map(data: T, options: Options): V?
}
