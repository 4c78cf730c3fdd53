/*
 * Holds the state of a workout list opened for one workout category index and one tag id, which
 * extra chosen tags can narrow further. The navigation arguments are read from the
 * SavedStateHandle at construction. The chosen tags live in selectedTags and are also saved to the
 * handle as a JSON list under "selectedTagIds", so that init can restore them. Each selection
 * change, from a tag row or from the tags sheet, rebuilds the tag rows through updateTagItems and
 * reloads the list through loadWorkouts. Workout clicks are sent to analytics, and navigation then
 * runs in viewModelScope.
 */
package com.calnotro.ir.home.workout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.calnotro.ir.app.data.ExerciseRepository
import com.calnotro.ir.app.data.ILocalStorationProvider
import com.calnotro.ir.app.data.SettingsRepository
import epoxy.OnWorkoutClickListener
import com.calnotro.ir.app.helpers.AnalyticsTracker
import com.calnotro.ir.app.helpers.AppAnalyticsTracker
import com.calnotro.ir.app.helpers.ExerciseExitEvent
import com.calnotro.ir.app.helpers.track
import com.calnotro.ir.app.home.tags.TagClickListener
import com.calnotro.ir.app.home.tags.TagWithDividerBindingModel_
import core.result.Resource2
import app.workout.WorkoutNavigationViewModel
import com.calnotro.ir.app.workout.specialized.SpecializedWorkoutStorage
import app.workout.usecase.GetWorkoutsByTypeAndTagsUseCase
import app.model.Tag
import app.model.Workout
import app.model.WorkoutCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@HiltViewModel
class WorkoutsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    val json: Json,
    private val workoutRepository: GetWorkoutsByTypeAndTagsUseCase,
    private val settings: SettingsRepository,
    private val tagStore: SpecializedWorkoutStorage,
    private val localStore: ILocalStorationProvider,
    analyticsTracker: AppAnalyticsTracker,
    localStorageProvider: ILocalStorationProvider?,
    exerciseRepository: ExerciseRepository?
) : WorkoutNavigationViewModel(localStorageProvider, exerciseRepository), OnWorkoutClickListener,
    TagClickListener {

    private val analyticsTracker: AnalyticsTracker = analyticsTracker

    /**
     * Construction throws IllegalArgumentException when workoutType or tagId is absent or null in
     * the handle.
     */
    val args = WorkoutsFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Zero or below means there is no opening tag, and it is then never added to the ids sent to
     * the use case.
     */
    private val initialTagId: Int = args.tagId

    val uiState: LiveData<WorkoutCategory?> = liveData {
        // A negative workoutType gives a null category; otherwise it indexes
        // WorkoutCategory.values(), so an index past the last entry throws. The value is emitted
        // once.
        emit(if (args.workoutType >= 0) WorkoutCategory.values()[args.workoutType] else null)
    }

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Each tag id maps to itself, and a present key means the tag is chosen. The restore (when
     * initialTagId is above zero) and onTagsSelected both drop the opening tag before filling it.
     */
    val selectedTags: HashMap<Int, Int> = hashMapOf()
    /**
     * updateTagItems flattens every list in this map into the tag rows, in insertion order.
     */
    val groupedTags: LinkedHashMap<Int, MutableList<Tag>> = linkedMapOf()

    /**
     * The highest selected id from the last updateTagItems call that had a selection. It is not
     * reset when the selection empties, but the divider check also requires the tag to be
     * selected.
     */
    private var maxSelectedTagId: Int = 0

    /**
     * The running load; the next loadWorkouts cancels it, so an older, slower result cannot
     * overwrite a newer one.
     */
    private var loadJob: Job? = null

    val tagItems: MutableLiveData<List<TagWithDividerBindingModel_>> =
        MutableLiveData()

    val workouts: MutableLiveData<List<Workout>> = MutableLiveData()

    /**
     * Set only by onTagsSelected, to the raw JSON from the sheet; filters exposes it read-only.
     */
    val selectedTagIdsJson: MutableLiveData<String> = MutableLiveData()

    // The older fragment's names: its toolbar's title, the sheets it opens, its messages, the list's tag
    // rows and chosen tag ids (a change rebuilds the list), and the tag the list was opened with.
    val toolbarTitle: MutableLiveData<String> = MutableLiveData()
    val openSheetApp get() = subscriptionEvents
    val messageEvent: MutableLiveData<events.Event<String>> = MutableLiveData()
    val tags: LiveData<List<TagWithDividerBindingModel_>> get() = tagItems
    val filters: LiveData<String> get() = selectedTagIdsJson
    val typeId: Int get() = initialTagId

    fun selectedTagIds(): ArrayList<Int> = getSelectedTagIds()

    // The older list's selected-tags handler (workout.ui.SelectedTagsHandler): whether tags are chosen, and its
    // names for rebuilding the tag rows and reloading the list.
    val hasSelectedTags: MutableLiveData<Boolean> = MutableLiveData(false)

    fun updateTags() = updateTagItems()

    fun updateWorkouts() = loadWorkouts()

    /** The tag ids chosen in the tags sheet (a JSON list) become the selection; the list reloads. */
    fun onTagsSelected(tagIdsJson: String) {
        // Clearing first makes the sheet's list replace the selection instead of merging into it.
        selectedTags.clear()
        // The opening tag is removed because getSelectedTagIds adds it on its own when it is above
        // zero. For example, initialTagId 5 and "[5,3]" leave selectedTags as {3=3}.
        json.decodeFromString<List<Int>>(tagIdsJson).filter { it != initialTagId }.forEach { selectedTags[it] = it }
        // The raw JSON is saved with the opening tag included; init filters it out again on
        // restore.
        savedStateHandle["selectedTagIds"] = tagIdsJson
        selectedTagIdsJson.value = tagIdsJson
        updateTagItems()
        loadWorkouts()
    }

    override fun onWorkoutClick(workout: Workout) {
        //track event
        val event = ExerciseExitEvent(
            workoutName = workout.title,
            workoutId = workout.id.toString(),
            workoutType = workout.type.toString(),
            firstTagTitle = workout.firstTag?.title ?: "",
            secondTagTitle = workout.secondTag?.title ?: ""
        )
        // The event is sent on the click itself; navigation then runs in viewModelScope and is
        // cancelled if the view model is cleared.
        analyticsTracker.track("filter_and_type_workouts", event)
        viewModelScope.launch {
            navigate(workout)
        }
    }

    /**
     * Both branches restore the saved selection and rebuild the tag rows. They differ only in
     * whether the opening tag is dropped, since onTagClick saves getSelectedTagIds, which includes
     * it.
     */
    init {
        if (initialTagId > 0) {
            // Launched with a specific tag id
            viewModelScope.launch {
                savedStateHandle.get<String>("selectedTagIds")?.let { saved ->
                    json.decodeFromString<List<Int>>(saved).filter { it != initialTagId }.forEach { selectedTags[it] = it }
                }
                updateTagItems()
            }
        } else {
            // Restore the saved tag selection
            viewModelScope.launch {
                savedStateHandle.get<String>("selectedTagIds")?.let { saved ->
                    json.decodeFromString<List<Int>>(saved).forEach { selectedTags[it] = it }
                }
                updateTagItems()
            }
        }
        loadWorkouts()
    }

    /**
     * Returns only the extra chosen tags, without the opening tag, in the map's iteration order.
     */
    fun getSelectedTagValues(): ArrayList<Int> {
        return selectedTags.values.toCollection(arrayListOf())
    }

    /**
     * A second click on a selected row deselects it.
     */
    override fun onTagClick(tag: Tag) {
        val tagId = tag.id
        if (selectedTags[tagId] == null) {
            selectedTags[tagId] = tagId
        } else {
            selectedTags.remove(tagId)
        }
        val selectedTagIds = getSelectedTagIds()
        // The saved list includes the opening tag; for example, initialTagId 5 with {3} selected
        // saves "[5,3]".
        val tagsJson = json.encodeToString<List<Int>>(selectedTagIds)
        savedStateHandle["selectedTagIds"] = tagsJson
        updateTagItems()
        loadWorkouts()
    }

    /**
     * The opening tag comes first when it is above zero, followed by the chosen tags in map order.
     * For example, 5 with {3, 7} gives [5, 3, 7] or [5, 7, 3].
     */
    fun getSelectedTagIds(): ArrayList<Int> {
        val tagIds = arrayListOf<Int>()
        if (initialTagId > 0) tagIds.add(initialTagId)
        tagIds.addAll(selectedTags.values.toCollection(arrayListOf()))
        return tagIds
    }

    fun loadWorkouts() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Uses the same index rule as uiState, so a negative workoutType passes a null
            // category.
            val workoutType = if (args.workoutType >= 0) {
                WorkoutCategory.values()[args.workoutType]
            } else {
                null
            }
            workoutRepository.invoke(
                GetWorkoutsByTypeAndTagsUseCase.Params(
                    workoutType = workoutType,
                    tagIds = getSelectedTagIds()
                )
            ).run {
                // Any result other than success leaves workouts with its previous value.
                if (this is Resource2.ResourceSuccess) {
                    workouts.value = data
                }
            }
        }
    }

    fun updateTagItems() {

        // Flattens every group's tags into one list, in groupedTags' insertion order.
        val tagsModel: List<Tag> = buildList {
            groupedTags.map {
                addAll(it.value)
            }
        }.run {
            // Sorting by id fixes the row order, and with it which selected row has the highest
            // id.
            if (this.size > 1) sortedBy { it.id } else this
        }

        val tagIds = getSelectedTagValues()
        if (tagIds.isNotEmpty()) {
            maxSelectedTagId = tagIds.max()
        }
        tagsModel.map {
            val tagId = it.id
            TagWithDividerBindingModel_().apply {
                id(it.id)
                tag(it)
                isSelected(selectedTags[tagId] != null)
                // Only the selected tag with the highest id gets a divider; for example, rows 1 to
                // 4 with {2, 4} selected put the divider on 4.
                isShowDivider(tagId == maxSelectedTagId && selectedTags[tagId] != null)
                onTagClickListener(this@WorkoutsViewModel)
            }
        }.run {
            // The sort is stable, so selected rows move to the top while keeping id order. For
            // rows 1 to 4 with {2, 4} selected, the order is 2, 4, 1, 3, and the divider on 4
            // separates the selected rows from the rest.
            tagItems.value = sortedByDescending { it.isSelected() }
        }
    }
}
