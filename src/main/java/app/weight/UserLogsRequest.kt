/*
 * Batches completed level logs and weight logs, with levels serialized under
 * done_collection_levels and weights under weights.
 */
package app.weight

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserLogsRequest(
    @SerialName("done_collection_levels")
    val doneWorkoutLevels: List<DoneWorkoutLevelLogRequest>,
    val weights: List<WeightLogRequest>,
)
