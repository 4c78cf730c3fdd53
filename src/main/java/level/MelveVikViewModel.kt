/*
 * Holds the shared state for a level-day screen: fragment arguments read from saved state, a
 * workout flow that triggers its query when collected, the selected day id, and a navigation
 * event. The click handlers delegate to package-level functions that write into these flows. The
 * screen clears navigationEvent through onActionHandled after acting on it. The companion helpers
 * are pure conversions for finding a day or building list items.
 */
package level

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.level.challenge.ChallengeLevelDayEvent
import app.level.challenge.ChallengeLevelDayFragmentArgs
import app.model.LevelDay
import app.model.LevelStatus
import app.model.level.LevelDayView
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import filter.ExerciseFilterUseCase as FlowQuery

abstract class MelveVikViewModel(
    repository: FlowQuery,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val workoutArgs: ChallengeLevelDayFragmentArgs =
        ChallengeLevelDayFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The trigger is emitted each time a collection starts, so every new collector requests
     * results for workoutArgs.workoutId again.
     */
    val workoutFlow = repository.results.onStart {
        repository.trigger.emit(workoutArgs.workoutId)
    }


    /**
     * Stays 0 until selectActiveDay or a click emits an actual id.
     */
    val selectedLevelDayId = MutableStateFlow(0)

    val navigationEvent = MutableStateFlow<ChallengeLevelDayEvent?>(null)

    fun onLevelDayViewClick(item: LevelDayView) = level.onLevelDayViewClick(this, item)

    fun onStartWorkoutClicked() = level.onStartWorkoutClicked(this)

    /** The screen has handled the navigation event. */
    fun onActionHandled() {
        navigationEvent.value = null
    }

    /**
     * Picks the first ACTIVE day and otherwise the last day. For example, with three days and none
     * ACTIVE, the third is chosen. An empty list returns early and leaves the selection unchanged.
     */
    suspend fun selectActiveDay(melveVik: List<LevelDay>) {
        val selectedDay = melveVik.firstOrNull { it.status == LevelStatus.ACTIVE }
            ?: melveVik.lastOrNull() ?: return
        selectedLevelDayId.emit(selectedDay.id)
    }

    companion object {

        /**
         * Returns null when no day has that id, for example the initial 0 if no day uses it.
         */
        fun findLevelDay(levelDayViews: List<LevelDay>, levelDayId: Int): LevelDay? {
            return levelDayViews.firstOrNull { it.id == levelDayId }
        }

        /**
         * Sets isSelected on every day whose id matches, so duplicate ids would all show as
         * selected.
         */
        fun toLevelDayItems(
            melveVik: List<LevelDay>,
            selectedLevelDayId: Int,
        ) = persistentListOf<LevelDayView>() + (melveVik.map {
            LevelDayView(
                id = it.id,
                title = it.title,
                status = it.status,
                isSelected = it.id == selectedLevelDayId
            )
        })
    }
}
