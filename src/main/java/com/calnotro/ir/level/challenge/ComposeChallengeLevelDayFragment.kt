/*
 * Shows the challenge level-day screen inside a fragment. onCreateView sets up the window and
 * returns a Compose view that holds the level-day screen. The public LevelDayScreen collects the
 * view model's uiState. It turns a pending NavigateToExerciseList action into a navigation call,
 * then tells the view model the action was handled, and passes the state to a private
 * LevelDayScreen that draws it. Level-day and start taps go to the view model, while back and
 * exercise-list navigation go through handler objects that hold this fragment.
 */
package com.calnotro.ir.level.challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnotro.ir.R
import app.model.level.LevelDayView
import app.textfield.AppScaffold
import components.BackButton
import components.PrimaryButton
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import ui.compose.AsyncImage as LoadImage
import app.level.challenge.ChallengeLevelDayEvent
import app.home.workout.BaseHomeFragment as SubscriptionDetails
import levelui.LevelCountLabel
import levelui.LevelDaysList
import levelui.SelectedLevelCard
import theme.LocalGradients
import theme.bodyStyle
import theme.titleStyle
import window.configureSystemBars
import window.configureWindow
import app.model.LevelStatus

@AndroidEntryPoint
class ComposeChallengeLevelDayFragment : SubscriptionDetails() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        configureWindow()
        configureSystemBars()
        // remember(this) keeps one handler instance per fragment across recompositions, so the
        // screen does not get a new callback object on every pass.
        return ComposeViewFactory.create(this) {
            LevelDayScreen(
                onBackClick = remember(this) { BackClickHandler(this) },
                onLevelClick = remember(this) { LevelClickHandler(this) },
            )
        }
    }

    /**
     * Bridges the view model and the drawing code, and keeps navigation out of the private
     * overload.
     */
    @Composable
    internal fun LevelDayScreen(
        onBackClick: () -> Unit,
        onLevelClick: (Int) -> Unit,
        viewModel: ChallengeMelveVikViewModel = hiltViewModel(),
    ) {
        // Collection runs only while the lifecycle is at least started, so state is not gathered
        // while the fragment is stopped.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        if (uiState is LevelDayUiState.Success) {
            // uiState is a delegated property, so Kotlin cannot smart-cast it after the is check,
            // and an explicit cast is needed.
            val action = (uiState as LevelDayUiState.Success).action
            // The effect restarts only when action changes; a null action or any other event type
            // does nothing.
            LaunchedEffect(action) {
                if (action is ChallengeLevelDayEvent.NavigateToExerciseList) {
                    // The workoutId becomes the Int that LevelClickHandler puts into the
                    // exercise-list query, and the view model is told afterwards.
                    onLevelClick(action.workoutId)
                    viewModel.onActionHandled()
                }
            }
        }

        // This onLevelClick is the view model's level-day handler, not the navigation callback
        // received above, so a tap on a day only updates state.
        LevelDayScreen(
            state = uiState,
            onBackClick = onBackClick,
            onLevelClick = viewModel::onLevelDayViewClick,
            onStartClick = viewModel::onStartWorkoutClicked,
        )
    }

    /**
     * Draws only the Success state, so Loading and Error leave the composition empty.
     */
    @Composable
    private fun LevelDayScreen(
        state: LevelDayUiState,
        onBackClick: () -> Unit,
        onLevelClick: (LevelDayView) -> Unit,
        onStartClick: () -> Unit,
    ) {
        if (state is LevelDayUiState.Success)
            AppScaffold(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Layers the content column under a bottom overlay that holds the start button.
                Box {
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .windowInsetsPadding(WindowInsets.navigationBars)
                            // Keeps the content clear of the start button area.
                            .padding(bottom = 112.dp),
                    ) {
                        // The header box is 300dp tall, and its children are stacked in
                        // declaration order.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(300.dp),
                        ) {
                            // The fade overlay, level count and title are drawn over this image;
                            // three evenly spaced gradient stops put the two transparent ones at
                            // the top and middle, so the top half stays clear and the lower half
                            // blends to opaque.
                            LoadImage(
                                state.workout.imageUrl,
                                state.workout.title,
                                Modifier
                                    .fillMaxWidth()
                                    .height(300.dp),
                                contentScale = ContentScale.Crop,
                            )

                            // Fades the header image into the page background.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(300.dp)
                                    .background(
                                        Brush.verticalGradient(
                                            listOf(
                                                Color(0x00F6F7FA),
                                                Color(0x00F6F7FA),
                                                Color(0xFFF6F7FA),
                                            ),
                                        ),
                                    ),
                            )

                            // A top offset of 217dp places the count in the faded lower part of
                            // the header, 32dp above the title at 249dp.
                            LevelCountLabel(
                                Modifier.padding(top = 217.dp, start = 16.dp, end = 16.dp),
                                state.levels.size,
                                false,
                            )

                            Text(
                                text = state.workout.title,
                                modifier = Modifier.padding(top = 249.dp, start = 16.dp, end = 16.dp),
                                color = MaterialTheme.colorScheme.onBackground,
                                style = MaterialTheme.typography.titleStyle,
                            )
                        }

                        // Each tap passes the tapped LevelDayView to the view model's handler.
                        LevelDaysList(
                            modifier = Modifier.background(MaterialTheme.colorScheme.background),
                            levels = state.levels,
                            onLevelClick = onLevelClick,
                        )

                        // The modifier order matters: the first background fills the 16dp side
                        // gutters with the page color, then the clip rounds only the top corners
                        // before the surface color and inner padding. Together with the
                        // description Text below, which rounds only the bottom corners, this forms
                        // one card.
                        SelectedLevelCard(
                            Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.background)
                                .padding(start = 16.dp, end = 16.dp)
                                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                                .background(MaterialTheme.colorScheme.surface)
                                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
                            state.isWorkoutCompleted,
                            state.selectedLevelStatus,
                            state.selectedLevelTitle,
                            state.levels.size,
                        )

                        // This is the lower half of the card started by SelectedLevelCard, and it
                        // uses the same gutter-then-clip modifier order.
                        Text(
                            text = state.workout.description,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.background)
                                .padding(horizontal = 16.dp)
                                .clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp))
                                .background(MaterialTheme.colorScheme.surface)
                                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyStyle,
                        )
                    }

                    // The 156dp overlay is aligned to the bottom of the outer Box, so it sits over
                    // the end of the column; the column's 112dp bottom padding keeps the last
                    // content reachable above it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(156.dp)
                            .align(Alignment.BottomCenter)
                            .background(LocalGradients.current.bottomGradient),
                    ) {
                        // Starting is allowed once the selected level is active or already done.
                        PrimaryButton(
                            onStartClick,
                            Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .padding(start = 55.dp, top = 24.dp, end = 55.dp, bottom = 40.dp),
                            state.selectedLevelStatus == LevelStatus.ACTIVE ||
                                state.selectedLevelStatus == LevelStatus.DONE,
                        ) {
                            // The label comes from resources, so it follows the device locale.
                            Text(text = stringResource(R.string.start_workout))
                        }
                    }
                }

                // onBackClick is the BackClickHandler created in onCreateView, so this button
                // navigates up.
                BackButton(
                    icon = R.drawable.ic_back_arrow_with_background,
                    onClick = onBackClick,
                )
            }
    }
}
