package com.calnotro.ir.home.workout

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import analytics.AnalyticsImpl
import app.flow.RepositoryAdapter
import app.flow.ValueLoader
import domain.Workout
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
import app.navigation2.WorkoutNavigationHelper
import app.workout.specialized.SpecializedWorkoutDelegate
import app.workout.usecase.GetWorkoutsByTypeAndTagsUseCase
import java.util.ArrayList
import java.util.HashMap

class ComposeWorkoutsViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val workoutRepository: GetWorkoutsByTypeAndTagsUseCase,
    private val tagRepository: RepositoryAdapter,
    private val userPreferences: SpecializedWorkoutDelegate,
    private val sessionRepository: ValueLoader,
    private val workoutUseCase: WorkoutNavigationHelper,
    analytics: AnalyticsImpl
) : ViewModel() {

    var selectedWorkout: Workout? = null

    private val analytics: Analytics = analytics

    val args = WorkoutsFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val preselectedTagId: Int = args.tagId

    // ── Selection state ───────────────────────────────────────────────────────────
    private val selectedTags = HashMap<Int, Int>()

    private val selectedIds = MutableStateFlow<List<Int>>(emptyList())

    private val pendingMessage = MutableStateFlow<String?>(null)
    private val isRefreshing = MutableStateFlow(false)

    val uiState: StateFlow<List<Any?>?>

    init {
        // Seed the selection with the tag passed in the navigation arguments
        selectedIds.update { buildSelectedTagIds(true) }

        workoutUseCase.updates
            .onEach { isRefreshing.value = true }
            .launchIn(viewModelScope)

        val chosenTagIds = flow { emit(buildSelectedTagIds(false)) }

        uiState = combine(
            selectedIds.map { ids -> ids.contains(preselectedTagId) },
            chosenTagIds.combine(selectedIds) { chosen, all -> all.filterNot { it in chosen } },
            pendingMessage,
            chosenTagIds,
            isRefreshing
        ) { hasPreselected, otherIds, message, chosen, refreshing ->
            listOf(hasPreselected, otherIds, message, chosen, refreshing)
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
        selectedTags.map { item.add(it.value) }
        return item
    }
}
