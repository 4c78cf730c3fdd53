/*
 * Decodes one tag with a sort value, a category number and two icon strings, renaming the
 * snake_case icon keys.
 */
package fitness.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calnotro.ir.network.model.fitness.TagResponse")
data class TagResponse(
    val id: Int,
    val title: String,
    val order: Float,
    val category: Int,
    @SerialName("primary_icon")
    val primaryIcon: String,
    @SerialName("secondary_icon")
    val secondaryIcon: String,
) {
    companion object
}
