package app.network.model

import kotlinx.serialization.Serializable

/** The envelope of every server answer. */
@Serializable
data class BaseResponse<T>(val data: T, val meta: Meta)

/** What the server says of its answer. */
@Serializable
data class Meta(val message: String? = null)
