/*
 * Renders the exercise list screen from the view model's state: a centred spinner while Loading,
 * the success layout on Success, and nothing otherwise. ExercisesScreen owns the player, bottom
 * sheet, shared scroll and selected-index state and passes it to ExercisesSuccessContent. That
 * function lays a modal sheet for the selected exercise over the list scaffold and pins
 * PageNavigator at the bottom. One-shot actions from the view model are handled in a
 * LaunchedEffect, and every change of selected exercise first scrolls the shared scroll state to
 * the top.
 */
package com.calnotro.ir.feature.exercise.list

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnotro.ir.R
import app.textfield.AppScaffold
import kotlinx.coroutines.launch
import player.PlayerState
import player.rememberPlayerState
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.res.painterResource
import app.exercise.list.ExercisesBottomSheetContent
import app.exercise.list.PageNavigator

@Composable
fun ExercisesLoadingContent() {
   Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      CircularProgressIndicator()
   }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExercisesSuccessContent(
   uiState: ExercisesUiState.Success,
   selectedIndex: Int,
   playerState: PlayerState,
   scrollState: ScrollState,
   sheetStateHolder: ModalBottomSheetState,
   onBackClick: () -> Unit,
   onItemClick: (Int) -> Unit,
   onClick: () -> Unit,
   onClose: () -> Unit,
   onStart: () -> Unit,
   onOpen: () -> Unit,
) {
   Box(
      modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background).systemBarsPadding()
   ) {
      // The sheet content indexes exercises with selectedIndex, so the caller must keep the index
      // in range and the list non-empty. Its expanded flag tests targetValue, so it changes as
      // soon as the sheet starts moving toward Expanded.
      ModalBottomSheetLayout(
         sheetContent = {
            ExercisesBottomSheetContent(
               uiState.exercises[selectedIndex],
               playerState,
               scrollState,
               sheetStateHolder.targetValue == ModalBottomSheetValue.Expanded,
               onClose,
            )
         },
         modifier = Modifier.fillMaxSize(),
         sheetState = sheetStateHolder,
         sheetElevation = 0.dp,
         sheetBackgroundColor = LocalAppColors.current.background,
         content = {
            AppScaffold(
               modifier = Modifier.fillMaxSize(),
               topBar = {
                  val levelDetail = uiState.levelDetail
                  // The day number is shown formatted only for the day-numbered workout types; a single level shows its workout.
                  val showDayNumber = levelDetail.workoutTypesWithNumberTitle.contains(levelDetail.workoutType) && !levelDetail.isSingleLevel
                  val title = if (showDayNumber) {
                     // levelTitle fills the day-number format string, so day-numbered levels show
                     // the same title wrapped in that format.
                     stringResource(R.string.format_day_number, levelDetail.levelTitle)
                  } else if (levelDetail.isSingleLevel) {
                     levelDetail.workoutTitle
                  } else {
                     levelDetail.levelTitle
                  }
                  Row {
                     IconButton(onClick = onBackClick) {
                        Icon(painterResource(R.drawable.ic_arrow_back), null, tint = LocalAppColors.current.text)
                     }
                     Text(title, Modifier.padding(top = 12.dp), style = LocalAppTypography.current.labelLarge.copy(color = LocalAppColors.current.text))
                  }
               },
               content = { padding ->
                  ExercisesScreenContent(uiState, onItemClick, 0, onClick)(padding)
               },
            )
         },
      )
      // The two trailing flags are true when the selected exercise is not the last and not the
      // first; with 5 exercises and selectedIndex 4 they are false and true. The first flag is
      // true while the sheet is shown or heading there.
      PageNavigator(
         Modifier.align(Alignment.BottomCenter),
         sheetStateHolder.targetValue != ModalBottomSheetValue.Hidden,
         selectedIndex,
         uiState.exercises.size,
         uiState.exercises.lastIndex != selectedIndex,
         selectedIndex != 0,
         onStart,
         onOpen,
      )
   }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExercisesScreen(
   onBackClick: () -> Unit,
   onItemClick: (Int) -> Unit,
   viewModel: ExercisesViewModel = viewModel(),
) {
   // The delegated uiState cannot be smart cast, which is why the Success branch casts it
   // explicitly.
   val uiState by viewModel.exerciseState.collectAsStateWithLifecycle()
   when (uiState) {
      ExercisesUiState.Loading -> ExercisesLoadingContent()
      is ExercisesUiState.Success -> {
         // All of this state is created once a Success state is composed and is forgotten if the
         // screen goes back to Loading.
         val playerState = rememberPlayerState(viewModel.player)
         LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
            playerState.pause()
         }
         val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
         val scrollState = rememberScrollState()
         val scope = rememberCoroutineScope()
         // Kept with remember, not rememberSaveable, so it returns to 0 after a configuration
         // change.
         val selectedIndex = remember { mutableIntStateOf(0) }
         // While the sheet is not hidden, Back hides it; once hidden the handler is disabled and
         // Back reaches outer handlers.
         BackHandler(enabled = sheetState.currentValue != ModalBottomSheetValue.Hidden) {
            scope.launch { sheetState.hide() }
         }
         // Handles the pending one-shot event and clears it afterwards.
         LaunchedEffect((uiState as ExercisesUiState.Success).action) {
            // The effect is keyed on the action, so it reruns only when a different action value
            // arrives.
            when (val event = (uiState as ExercisesUiState.Success).action) {
               is ExercisesAction.StartExercise -> onItemClick(event.workoutLevelId)
               is ExercisesAction.OpenExercisesContentBottomSheet -> runCatching {
                  // Scrolling to the top before changing the index makes the newly selected
                  // exercise open at its start; runCatching swallows any failure here so the reset
                  // below still runs.
                  scrollState.scrollTo(0)
                  selectedIndex.intValue = event.index
                  sheetState.show()
               }
               else -> {}
            }
            viewModel.loadingState.value = null
         }
         // The view model's click handlers serve as the list's item and start callbacks; hiding
         // the sheet serves as onClose.
         ExercisesSuccessContent(
            uiState as ExercisesUiState.Success,
            selectedIndex.intValue,
            playerState,
            scrollState,
            sheetState,
            onBackClick,
            viewModel::onExerciseClick,
            viewModel::onStartClick,
            { scope.launch { sheetState.hide() } },
            {
               // Passed as onStart: steps to the next exercise, launched in a coroutine because
               // scrollTo suspends.
               scope.launch {
                  scrollState.scrollTo(0)
                  selectedIndex.intValue++
               }
            },
            {
               // Passed as onOpen: steps back one exercise the same way.
               scope.launch {
                  scrollState.scrollTo(0)
                  selectedIndex.intValue--
               }
            },
         )
      }
      else -> {}
   }
}
