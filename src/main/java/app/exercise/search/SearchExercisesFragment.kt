/*
 * Builds a Compose screen for searching exercises, hosted by a fragment that pops the navigation
 * back stack when the back icon is tapped. SearchExercisesScreen reads uiState from
 * SearchExercisesViewModel and passes it down to the stateless SearchContent, SearchTopBar and
 * EmptyState. User actions travel back up as lambdas that dispatch SearchExercisesIntent values.
 * Opening an exercise takes two steps: a click dispatches ExerciseClicked, and only when
 * state.selectedExercise later changes does an effect show the bottom sheet and dispatch
 * ExerciseShown. The sheet, the list and the keyboard share state that is created once in
 * SearchExercisesScreen.
 */
package app.exercise.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.TextField
import player.rememberPlayerState
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import com.calnotro.ir.R
import com.calnotro.ir.exercise.presentations.search.SearchExercisesViewModel
import com.calnotro.ir.model.Exercise
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.home.workout.BaseHomeFragment
import composeview.ComposeViewFactory

/**
 * Fills the space under the search bar with an image and two messages; SearchContent shows it only
 * when the query is not blank and the result list is empty.
 */
@Composable
fun EmptyState() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_not_exist_workouts),
            contentDescription = null,
            modifier = Modifier.width(258.dp).height(193.dp)
        )
        Text(
            text = stringResource(R.string.label_exercise_not_found),
            modifier = Modifier.padding(top = 12.dp),
            color = LocalAppColors.current.onBackground,
            style = LocalAppTypography.current.title
        )
        Text(
            text = stringResource(R.string.msg_change_search_field),
            modifier = Modifier.padding(top = 8.dp),
            color = LocalAppColors.current.onBackground,
            style = LocalAppTypography.current.body
        )
    }
}

@Composable
fun SearchTopBar(
    query: String,
    onQueryChange: (String) -> Unit,
    focusRequester: FocusRequester,
    onNavigateBack: () -> Unit,
    onSearch: () -> Unit
) {
    // فوکوس پس از ایجاد کامپوزابل
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
    }

    val colors = LocalAppColors.current
    // All five indicator colors equal the surface background, so the underline is drawn in the
    // field's own color and does not show.
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier
            .padding(top = 10.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .focusRequester(focusRequester),
        textStyle = LocalAppTypography.current.input,
        label = { Text(text = stringResource(R.string.hint_search_exercise)) },
        leadingIcon = {
            IconButton(onClick = onNavigateBack) {
                Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
        },
        trailingIcon = {
            // دکمه پاک کردن فقط وقتی عبارت جستجو خالی نیست
            if (query.isNotBlank()) {
                // Clearing goes through onQueryChange, the same path as typing, so the screen
                // sends an UpdateQuery intent with an empty string instead of editing text
                // locally.
                IconButton(onClick = { onQueryChange("") }) {
                    Icon(painter = painterResource(R.drawable.ic_clear_text), contentDescription = null)
                }
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onSearch() }),
        singleLine = true,
        shape = LocalAppShapes.current.medium,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = colors.surface,
            focusedIndicatorColor = colors.surface,
            unfocusedIndicatorColor = colors.surface,
            disabledIndicatorColor = colors.surface,
            errorIndicatorColor = colors.surface
        )
    )
}

/**
 * Takes all data from state and reports every action through its lambdas, keeping no state of its
 * own; listState comes from the caller so the screen can reset the scroll position.
 */
@Composable
fun SearchContent(
    state: SearchExercisesUiState,
    listState: LazyListState,
    focusRequester: FocusRequester,
    onNavigateBack: () -> Unit,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    onItemClick: (Exercise) -> Unit
) {
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.background)
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        SearchTopBar(
            query = state.query,
            onQueryChange = onQueryChange,
            focusRequester = focusRequester,
            onNavigateBack = onNavigateBack,
            onSearch = onSearch
        )

        // Three cases: results give a list, a non-blank query with no results gives EmptyState,
        // and a blank query with no results shows only the search bar.
        if (state.exercises.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(state.exercises) { exercise ->
                    ExerciseItem(
                        exercise = exercise,
                        onClick = { onItemClick(exercise) }
                    )
                }
            }
        } else if (state.query.isNotBlank()) {
            EmptyState()
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchExercisesScreen(
    onNavigateBack: () -> Unit,
    viewModel: SearchExercisesViewModel = viewModel()
) {
    // Starts hidden; the selection effect below is what opens it, and onDismiss hides it again.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Holds the exercise the sheet renders, apart from state.selectedExercise, so the sheet
    // content does not depend on that field staying set after ExerciseShown is dispatched.
    val selectedExercise = remember { mutableStateOf<Exercise?>(null) }
    // Shared with ExerciseDetailsSheet and reset to 0 before each opening, so a newly selected
    // exercise starts at the top.
    val scrollState = rememberScrollState()
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Keyed on the list, so any new result list that is not equal to the previous one jumps back
    // to the first item; it also runs once on first composition.
    LaunchedEffect(state.exercises) {
        listState.scrollToItem(0)
    }

    // Reruns only when state.selectedExercise changes by equality; a null value exits early.
    LaunchedEffect(state.selectedExercise) {
        val exercise = state.selectedExercise ?: return@LaunchedEffect
        // Order matters: keyboard and focus are dropped before the sheet opens, and the exercise
        // is stored before show() so the sheet has content while it animates. show() suspends
        // until the sheet is shown, so ExerciseShown is dispatched only after that; if the effect
        // is cancelled first, for example by a new selection, it is never dispatched.
        keyboardController?.hide()
        focusManager.clearFocus()
        scrollState.scrollTo(0)
        selectedExercise.value = exercise
        sheetState.show()
        viewModel.dispatchIntent(SearchExercisesIntent.ExerciseShown)
    }

    // آیا کاربر در حال کشیدن لیست است
    val isListDragged by listState.interactionSource.interactions
        .filterIsInstance<DragInteraction>()
        .map { it is DragInteraction.Start }
        .collectAsStateWithLifecycle(initialValue = false)

    // Example: starting a drag gives true and hides the keyboard; releasing gives false, which
    // does nothing here.
    LaunchedEffect(isListDragged) {
        if (isListDragged) {
            keyboardController?.hide()
        }
    }

    // Remembered from viewModel.player and passed into the sheet; pausing on ON_PAUSE stops
    // playback when the lifecycle leaves the resumed state.
    val playerState = rememberPlayerState(viewModel.player)

    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        playerState.pause()
    }

    ModalBottomSheetLayout(
        sheetContent = {
            selectedExercise.value?.let { exercise ->
                ExerciseDetailsSheet(
                    exercise = exercise,
                    playerState = playerState,
                    scrollState = scrollState,
                    onDismiss = { scope.launch { sheetState.hide() } }
                )
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .systemBarsPadding(),
        sheetState = sheetState
    ) {
        SearchContent(
            state = state,
            listState = listState,
            focusRequester = focusRequester,
            onNavigateBack = onNavigateBack,
            onQueryChange = { viewModel.dispatchIntent(SearchExercisesIntent.UpdateQuery(it)) },
            onSearch = {
                viewModel.dispatchIntent(SearchExercisesIntent.Search)
                keyboardController?.hide()
            },
            onItemClick = {
                viewModel.dispatchIntent(SearchExercisesIntent.ExerciseClicked(it.id))
            }
        )
    }
}

/** The search destination (`/exercise/search`): the search screen, popped by its back icon. */
class SearchExercisesFragment : BaseHomeFragment() {
    /**
     * Returns a Compose view created by ComposeViewFactory for this fragment, with the view model
     * taken from the viewModel() default of SearchExercisesScreen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeViewFactory.create(this) {
            SearchExercisesScreen(onNavigateBack = { findNavController().popBackStack() })
        }
}
