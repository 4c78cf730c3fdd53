/*
 * Holds one exercise decoded by kotlinx.serialization, where @SerialName maps snake_case keys such
 * as how_to_do and each_side onto property names. Description, instruction, mistake and muscle
 * texts may hold null, while the rest are required.
 */
package fitness.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calnotro.ir.network.model.fitness.ExerciseResponse")
data class ExerciseResponse(
    val id: Int,
    val title: String,
    val description: String?,
    @SerialName("how_to_do")
    val instruction: String?,
    @SerialName("common_mistake")
    val commonMistake: String?,
    @SerialName("primary_muscles")
    val primaryMuscles: String?,
    @SerialName("secondary_muscles")
    val secondaryMuscles: String?,
    val type: String,
    @SerialName("image")
    val imageUrl: String,
    @SerialName("animation")
    val animationUrl: String,
    @SerialName("each_side")
    val isBothSided: Boolean,
) {
    /**
     * The serialization plugin places the generated serializer() on this companion.
     */
    companion object
}
