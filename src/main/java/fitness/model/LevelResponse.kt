/*
 * Decodes a single level as an id and a title, both required.
 */
package fitness.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calnotro.ir.network.model.fitness.LevelResponse")
data class LevelResponse(
    val id: Int,
    val title: String,
) {
    companion object
}
