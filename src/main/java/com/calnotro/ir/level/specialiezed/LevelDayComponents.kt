package com.calnotro.ir.level.specialiezed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.model.Workout
import app.model.WorkoutCategory
import app.model.level.LevelDayView
import app.theme.PulseTypography
import com.calnotro.ir.R
import com.calnotro.ir.level.challenge.LevelDayUiState
import levelui.LevelDaysList

private val styles = PulseTypography()

/** The back icon of the screen's top bar. */
val MATERIAL_ICON_BACK = R.drawable.ic_arrow_back

/** The days while they load. */
typealias LoadingState = LevelDayUiState.Loading

/** The loaded plan: its workout heads the screen, and its days stand in one row. */
val LevelDayUiState.Success.challengeHeaderView: Workout get() = workout
val LevelDayUiState.Success.melveVik: List<LevelDayView> get() = levels
val LevelDayUiState.Success.challengeViews: List<List<LevelDayView>> get() = listOf(levels)

/** A finished plan: its days no longer change, and it shows gold. */
val LevelDayUiState.Success.isEnabled: Boolean get() = isWorkoutCompleted
val LevelDayUiState.Success.isChampion: Boolean get() = isWorkoutCompleted
val LevelDayUiState.Success.type: WorkoutCategory get() = workout.type

/** The top bar: the screen's title with a back icon. */
@Composable
fun NavigationTopBar(modifier: Modifier, title: String, screenNavigation: () -> Unit, backButtonIcon: Int) {
    Box(modifier = modifier.height(56.dp).padding(horizontal = 8.dp)) {
        IconButton(onClick = screenNavigation, modifier = Modifier.align(Alignment.CenterStart)) {
            Icon(painterResource(backButtonIcon), contentDescription = null)
        }
        Text(text = title, modifier = Modifier.align(Alignment.Center), color = Color(0xFF212121), style = styles.titleMedium)
    }
}

/** The loading indicator, or the error with its retry button. */
@Composable
fun FullTextError(modifier: Modifier, errorMessage: String, isLoading: Boolean, error: Throwable?, onRetry: () -> Unit) {
    Column(modifier = modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (isLoading) {
            CircularProgressIndicator()
        } else {
            Text(text = error?.message ?: "", color = Color(0xFF616161), style = styles.body)
            Button(onClick = onRetry) { Text(text = errorMessage) }
        }
    }
}

/** A row of the plan's days on a card (gold once the plan is done); a click selects a day where [onDaySelected] is given. */
@Composable
fun LevelView(
    modifier: Modifier,
    levelView: List<LevelDayView>,
    onDaySelected: ((LevelDayView) -> Unit)?,
    selectable: Boolean,
    index: Int,
    isTopView: Boolean,
    isGold: Boolean,
    levelType: WorkoutCategory,
) {
    LevelDaysList(
        modifier = modifier.fillMaxWidth()
            .background(if (isGold) Color(0xFFFFE082) else Color.White, RoundedCornerShape(16.dp)),
        levels = levelView,
        onLevelClick = onDaySelected?.takeIf { selectable },
    )
}

/** The screen's floating action at its bottom. */
@Composable
fun FabUntilScrolledNearBottom(content: @Composable () -> Unit, onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
        Button(onClick = onClick) { content() }
    }
}
