package app.network.remote

import app.network.model.Meta
import com.calnotro.ir.common.exception.ServerException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/** The error of an unsuccessful answer, with the server's message from its envelope when it has one. */
internal fun createServerException(statusCode: Int, errorBody: String): ServerException {
    val message = runCatching {
        Json { ignoreUnknownKeys = true }.decodeFromJsonElement(Meta.serializer(), Json.parseToJsonElement(errorBody).jsonObject["meta"]!!).message
    }.getOrNull()
    return ServerException(message, statusCode, errorBody)
}
