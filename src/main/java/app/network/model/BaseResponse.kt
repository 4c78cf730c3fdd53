package app.network.model

import kotlinx.serialization.Serializable

/** The envelope of every server answer. */
@Serializable
data class BaseResponse<T>(val data: T)
