package network

import com.calnotro.ir.common.exception.ForbiddenServerException
import retrofit2.HttpException

/** The server refused the request (403). */
val Throwable.isForbiddenServerException: Boolean
    get() = this is ForbiddenServerException || (this is HttpException && code() == 403)
