/*
 * Immutable snapshot of the workout flow screen: exercises, sound switches, exit screen flag,
 * music list and pending result.
 */
package app.exercise

import app.model.Music
import com.calnotro.ir.model.Exercise

data class ExerciseFlowUiState(
    val exercises: List<Exercise>,
    val isHelperSoundPlay: Boolean,
    val isMusicPlay: Boolean,
    val isShowExitScreen: Boolean,
    val musics: List<Music>,
    val resultActions: ResultAction?,
)
