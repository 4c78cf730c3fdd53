package failures

import retrofit2.HttpException

/** A failure that retrying cannot mend: the server refused the request (4xx). */
val Throwable.isUnrecoverable: Boolean
    get() = this is HttpException && code() in 400..499
