package app.network.remote

import retrofit2.HttpException
import retrofit2.Response

/** The body of a successful answer; an unsuccessful one throws [HttpException]. */
fun <T> Response<T>.unwrap(): T {
    if (!isSuccessful) throw HttpException(this)
    return body() ?: throw HttpException(this)
}
