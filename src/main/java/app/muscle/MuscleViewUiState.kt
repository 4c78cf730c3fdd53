/*
 * Snapshot of muscle keys as list strings, plus the optional selected muscle and its key.
 */
package app.muscle

import com.calnotro.ir.model.Muscle

data class MuscleViewUiState(
    val allMuscle: String,
    val primaryMusclesKey: String,
    val secondaryMusclesKey: String,
    val selectedMuscle: Muscle?,
    val selectedMuscleKey: String?,
)
