/*
 * Builds the state of a workout list screen from the navigation arguments (a workout type index
 * and a preselected tag id), the user's tag selection and several use cases. The `selectedIds`
 * flow drives the workout reloads, and a one-shot `tags` flow loads either every tag or the tags
 * of the preselected tag's category. Both are combined with `pendingMessage` and `isRefreshing`
 * into `uiState`. Tag clicks and sheet filters change `selectedTags` and then republish
 * `selectedIds`. A workout click logs analytics and then navigates, and the helper's navigation
 * events come back as `pendingMessage`.
 */
package com.calnotro.ir.home.workout

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticEvent
import analytics.AnalyticsTracker
import analytics.logSelectItem
import app.flow.RepositoryAdapter
import app.flow.ValueLoader
import app.model.Tag
import app.model.TagCategory
import app.model.Workout
import app.model.WorkoutCategory
import app.navigation2.NavDestination
import com.calnotro.ir.R
import core.result.Resource2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation2.WorkoutNavigationHelper
import app.workout.specialized.SpecializedWorkoutDelegate
import app.workout.usecase.GetWorkoutsByTypeAndTagsUseCase
import java.util.ArrayList
import java.util.HashMap
import workout.ui.WorkoutsUiState

class ComposeWorkoutsViewModel(
    val context: Context,
    savedStateHandle: SavedStateHandle,
    private val workoutRepository: GetWorkoutsByTypeAndTagsUseCase,
    private val tagRepository: RepositoryAdapter,
    private val userPreferences: SpecializedWorkoutDelegate,
    private val sessionRepository: ValueLoader,
    private val workoutUseCase: WorkoutNavigationHelper,
    analytics: AnalyticsTracker
) : ViewModel() {

    var selectedWorkout: Workout? = null

    private val analytics: AnalyticsTracker = analytics

    val args = WorkoutsFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /** The workouts use case, under the name the list's compiled helpers read. */
    val getWorkoutsUseCase get() = workoutRepository
    private val preselectedTagId: Int = args.tagId
    /**
     * Set by the `tags` flow once the preselected tag is found, and used as the title when the
     * workout type gives no label.
     */
    var currentTag: Tag? = null

    // ── Selection state ───────────────────────────────────────────────────────────
    var selectedTags = HashMap<Int, Int>()

    /**
     * Each new list triggers a workout reload in `workouts`. A StateFlow drops values equal to the
     * current one, so republishing the same ids does not reload.
     */
    val selectedIds = MutableStateFlow<List<Int>>(emptyList())

    /**
     * Holds the latest destination from the navigation helper and goes into `uiState` unchanged.
     */
    val pendingMessage = MutableStateFlow<NavDestination?>(null)
    val isRefreshing = MutableStateFlow(false)

    /**
     * Stays null until every combined flow has emitted once. Its upstream stays active for 5 s
     * after the last subscriber leaves.
     */
    val uiState: StateFlow<WorkoutsUiState?>

    init {
        // Seed the selection with the tag passed in the navigation arguments
        selectedIds.update { buildSelectedTagIds(true) }

        workoutUseCase.navigationEvents
            .onEach { pendingMessage.value = it }
            .launchIn(viewModelScope)

        // All tags, or those of the preselected tag's category
        val tags = flow {
            // A tag id of zero or less means no tag was preselected. A failed load gives an empty
            // map.
            if (preselectedTagId <= 0) {
                (userPreferences(Unit) as? Resource2.ResourceSuccess)?.let { emit(it.data) }
                    ?: emit(emptyMap<TagCategory, List<Tag>>())
            } else {
                // If the tag can't be loaded, an empty map is emitted and the flow ends, so
                // `currentTag` stays null.
                val tag = (sessionRepository(preselectedTagId) as? Resource2.ResourceSuccess)?.data as? Tag
                    ?: run { emit(emptyMap<TagCategory, List<Tag>>()); return@flow }
                // `combine` waits for this flow's first emission, so `currentTag` is already set
                // when the first title is computed.
                currentTag = tag
                @Suppress("UNCHECKED_CAST")
                (tagRepository(tag.category) as? Resource2.ResourceSuccess)?.let { emit(it.data as Map<TagCategory, List<Tag>>) }
                    ?: emit(emptyMap<TagCategory, List<Tag>>())
            }
        }
        val workouts = selectedIds.map { ids ->
            isRefreshing.value = true
            // A negative type means no type filter. Any other value must be a valid
            // `WorkoutCategory` ordinal.
            val type = args.workoutType.takeIf { it >= 0 }?.let { WorkoutCategory.entries[it] }
            val result = workoutRepository(GetWorkoutsByTypeAndTagsUseCase.Params(type, ids))
            isRefreshing.value = false
            (result as? Resource2.ResourceSuccess)?.data ?: emptyList()
        }

        uiState = combine(workouts, tags, pendingMessage, isRefreshing) { list, tagMap, message, refreshing ->
            val title = args.workoutType.takeIf { it >= 0 }?.let { index ->
                val tagText = when (WorkoutCategory.entries[index]) {
                    WorkoutCategory.MOVEMENT -> R.string.label_public
                    WorkoutCategory.CHALLENGE -> R.string.label_challenges
                    WorkoutCategory.MUSCLE -> R.string.label_muscles
                    WorkoutCategory.MINI_WORKOUT -> R.string.label_mini_workout
                    WorkoutCategory.CORRECTIVE -> R.string.label_corrective
                    else -> null
                }
                tagText?.let { context.getString(it) }
            } ?: currentTag?.title.orEmpty()
            // Built without the preselected tag, so it is not counted as selected. For example,
            // with preselected 7 and selected {3}, `selectedIds` is [7, 3] but `selected` is [3].
            val selected = buildSelectedTagIds(false)
            val all = tagMap.values.flatten().sortedBy { it.order }
            // Selected tags come first and every group keeps its `order`. Orders A=1, B=2, C=3
            // with C selected give C, A, B.
            val sortedTags = all.filter { it.id in selected } + all.filterNot { it.id in selected }
            WorkoutsUiState(title, list, sortedTags, tagMap, selected, message, refreshing)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    }

    // Collects the selected tag ids, optionally starting with the preselected one when it is set
    fun buildSelectedTagIds(merge: Boolean): ArrayList<Int> {
        val item = ArrayList<Int>()
        if (merge) {
            val tagId = preselectedTagId
            if (tagId > 0) {
                item.add(tagId)
            }
        }
        // `HashMap` iteration order is not defined, so after the preselected id the ids are not in
        // click order.
        selectedTags.map { item.add(it.value) }
        return item
    }

    // A tag chip toggles its tag in the selection
    fun onTagClick(tagId: Int) {
        // `remove` returns null only for an absent key, so a tag that was absent is added and a
        // present one is removed.
        if (selectedTags.remove(tagId) == null) selectedTags[tagId] = tagId
        selectedIds.value = buildSelectedTagIds(true)
    }

    // The tags sheet applies its whole selection
    fun applyFilters(tagIds: List<Int>) {
        // Replaces the selection rather than merging it.
        selectedTags.clear()
        tagIds.forEach { selectedTags[it] = it }
        selectedIds.value = buildSelectedTagIds(true)
    }

    fun onWorkoutClick(workout: Workout) {
        viewModelScope.launch {
            try {
                analytics.logAnalyticsEvent(
                    AnalyticEvent(
                        "filter_and_type_workouts",
                        listOf(
                            AnalyticEvent.Param("workout_name", workout.title),
                            AnalyticEvent.Param("workout_id", workout.id.toString()),
                            AnalyticEvent.Param("workout_type", workout.type.toString()),
                            AnalyticEvent.Param("first_tag", workout.firstTag?.title ?: ""),
                            AnalyticEvent.Param("second_tag", workout.secondTag?.title ?: ""),
                        )
                    )
                )
                analytics.logSelectItem(workout.id.toString(), workout.title, workout.type.name)
                // Runs only after both analytics calls succeed; if either throws, no navigation
                // happens.
                workoutUseCase.navigate(workout)
            } catch (e: Exception) {
                // Failures while handling the click are ignored.
            }
        }
    }

    /** Opens what a workout leads to (the list's compiled click helpers call it). */
    suspend fun navigate(workout: Workout) = workoutUseCase.navigate(workout)
}
