/*
 * Runs two search pipelines over the same SearchUseCase: a LiveData one for the data-bound
 * fragment and a StateFlow one for a Compose screen. updateQuery writes the text into both, so
 * either screen sees the same query. A click stores a pending ShowExercise action that stays in
 * uiState until ExerciseShown clears it. The injected ExoPlayer is released when the view model is
 * cleared.
 */
package com.calnotro.ir.exercise.presentations.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import app.exercise.search.SearchExercisesIntent
import app.exercise.search.SearchExercisesUiState
import app.exercise.search.UiStateCombineLambda
import com.calnotro.ir.feature.exercise.search.SearchExercisesActions
import com.calnotro.ir.model.Exercise
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import usecase.SearchUseCase

class SearchExercisesViewModel(useCase: SearchUseCase, val player: ExoPlayer) : ViewModel() {
    val query = MutableLiveData<String>()
    /**
     * The query is trimmed first. Two or more characters start a liveData block that emits one
     * search result. Shorter text switches to an empty MutableLiveData that never emits, so
     * observers get nothing new. For example, " a " trims to "a" and is not searched.
     */
    val results: LiveData<List<Exercise>> = query.switchMap {
        it.trim().let { query_ ->
            if (query_.isNotEmpty() && query_.length > 1) {
                liveData { emit(useCase.search(query_)) }
            } else MutableLiveData()
        }
    }

    // The Compose screen's state: the query, the exercises it finds (more than one character) and the open exercise.
    private val queryText = MutableStateFlow("")
    /**
     * Null means no exercise is waiting to be opened.
     */
    private val actions = MutableStateFlow<SearchExercisesActions?>(null)
    /**
     * mapLatest cancels a search that is still running when the text changes, so typing "pu" then
     * "pus" combines only the "pus" results. Eagerly starts collecting as soon as the view model
     * exists.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState: StateFlow<SearchExercisesUiState> = combine(
        queryText,
        queryText.mapLatest { text -> text.trim().let { if (it.length > 1) useCase.search(it) else emptyList() } },
        actions,
        UiStateCombineLambda(),
    ).stateIn(viewModelScope, SharingStarted.Eagerly, SearchExercisesUiState())

    fun dispatchIntent(intent: SearchExercisesIntent) {
        when (intent) {
            is SearchExercisesIntent.UpdateQuery -> updateQuery(intent.query)
            is SearchExercisesIntent.ExerciseClicked ->
                uiState.value.exercises.firstOrNull { it.id == intent.id }?.let { selectExercise(it) }
            SearchExercisesIntent.ExerciseShown -> actions.value = null
            // Searching already happens on every query change, so this intent does nothing.
            SearchExercisesIntent.Search -> Unit
        }
    }

    fun updateQuery(text: String) {
        queryText.value = text
        query.value = text
    }

    fun selectExercise(exercise: Exercise) {
        actions.value = SearchExercisesActions.ShowExercise(exercise)
    }

    fun onQueryChange(text: String) = updateQuery(text)

    fun onExerciseClick(exercise: Exercise) = selectExercise(exercise)

    override fun onCleared() {
        player.release()
    }
}
