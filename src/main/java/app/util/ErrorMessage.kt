package app.util

import android.content.Context
import com.calnotro.ir.R
import com.calnotro.ir.common.exception.ForbiddenServerException
import com.calnotro.ir.common.exception.ServerException
import java.io.IOException

/** The text shown for a failed request: the server's own message, else a network or a general error. */
fun getErrorMessage(context: Context, throwable: Throwable): String = when (throwable) {
    is ServerException -> throwable.serverMessage
    is ForbiddenServerException -> throwable.serverMessage
    is IOException -> context.getString(R.string.msg_network_error)
    else -> null
} ?: context.getString(R.string.msg_unknown_error)

/** The weight chart's form of [getErrorMessage]. */
@JvmName("errorMessageOf")
fun Context.getErrorMessage(throwable: Throwable): String = getErrorMessage(this, throwable)
