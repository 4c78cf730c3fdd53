package routes

import analytics.AnalyticEvent
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.calnotro.ir.R

/** Opens the workout's levels; the workout's id waits on the main graph's entry under "workoutId". */
fun NavController.navigateToWorkoutDetail(entryPoint: AnalyticEvent.WorkoutOpened.EntryPoint) {
    val workoutId = getBackStackEntry(R.id.main_graph).savedStateHandle.get<Int>("workoutId")
    navigate(R.id.levelTypesBottomSheetFragment, bundleOf("workoutId" to workoutId, "entryPoint" to entryPoint.name))
}

/** Records the list a workout was opened from on the current screen's entry. */
fun NavController.putWorkoutSource(source: AnalyticEvent.WorkoutClicked.Source) {
    currentBackStackEntry?.savedStateHandle?.set("workoutSource", source.name)
}
