/*
 * Draws the home tab with Jetpack Compose. HomeScreen puts a top bar in a scaffold and then,
 * depending on the ui state it receives, shows a loading indicator, a tap-to-retry prompt, or the
 * success list. The success list is a LazyColumn whose content comes from HomeListBuilder, which
 * receives the state, every callback, the current time and a campaign time range. The other
 * composables draw separate pieces: category shortcuts, level cards, horizontally scrolling rows
 * of workout cards, and the centred loading and retry views. Apart from remembered click handlers,
 * no state is kept here, and every tap goes straight up through a callback.
 */
package com.calnotro.ir.home.main

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.home.workout.AdvancedWorkoutTypeAction
import app.home.workout.BeginnerWorkoutTypeAction
import app.home.workout.IntermediateWorkoutTypeAction
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.taldevex.TaldeVexUI
import app.calendar2.CalendarDate
import workout.tags.WorkoutCategory
import com.calnotro.ir.R
import app.textfield.LoadingAnimation
import app.textfield.AppScaffold as PulseScaffold
import components.PulseTopAppBar
import calendar.model.CalendarType
import ui.compose.AsyncImage as NetworkImage
import java.util.TimeZone
import app.model.TrainingLevel
import app.model.Workout
import app.model.WorkoutCategory as WorkoutType
import app.theme.LocalPulseColors
import app.theme.LocalPulseShapes
import app.theme.LocalPulseTypography

/**
 * Entry point for the home tab. It only routes callbacks: onSubscriptionClick serves both the top
 * bar's start icon and the success content, and onRetryClick is used only by the error view.
 */
@Composable
fun HomeScreen(
    uiState: HomeUiState,
    onSubscriptionClick: () -> Unit,
    onSearchClick: () -> Unit,
    onCategoryClick: (WorkoutType) -> Unit,
    onWeeklyWorkoutClick: (Int, TrainingLevel) -> Unit,
    onLordeRelClick: () -> Unit,
    onRetryClick: () -> Unit,
    onWorkoutCategoryClick: (Workout, String) -> Unit,
    onLevelClick: (TaldeVexUI) -> Unit,
    onWizardClick: () -> Unit,
    onAllocatedAndCompletedBeginStateClicked: () -> Unit,
) {
    PulseScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            PulseTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.label_home),
                startIcon = R.drawable.ic_subscription,
                endIcon = R.drawable.ic_search,
                onStartIconClick = onSubscriptionClick,
                onEndIconClick = onSearchClick,
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            // Loading and Error are matched by equality, not by type, so only those exact values
            // select their views. Any state other than these three draws nothing inside the padded
            // box, and only the top bar shows.
            when (uiState) {
                HomeUiState.Loading -> LoadingState()
                is HomeUiState.Success -> HomeSuccessContent(
                    uiState,
                    onCategoryClick,
                    onWeeklyWorkoutClick,
                    onLordeRelClick,
                    onWorkoutCategoryClick,
                    onLevelClick,
                    onWizardClick,
                    onAllocatedAndCompletedBeginStateClicked,
                    onSubscriptionClick,
                )
                HomeUiState.Error -> RetryState(onRetryClick)
                else -> {}
            }
        }
    }
}

/**
 * Builds the whole success list in one LazyColumn and passes its content to HomeListBuilder. The
 * callbacks are handed on under the builder's own parameter names (for example onWizardClick
 * arrives as onNavigateBack and onSubscriptionClick as onRecentClick), so follow the names on the
 * left when you trace where a tap ends up.
 */
@Composable
fun HomeSuccessContent(
    uiState: HomeUiState.Success,
    onCategoryClick: (WorkoutType) -> Unit,
    onWeeklyWorkoutClick: (Int, TrainingLevel) -> Unit,
    onLordeRelClick: () -> Unit,
    onWorkoutCategoryClick: (Workout, String) -> Unit,
    onLevelClick: (TaldeVexUI) -> Unit,
    onWizardClick: () -> Unit,
    onAllocatedAndCompletedBeginStateClicked: () -> Unit,
    onSubscriptionClick: () -> Unit,
) {
    // Read again on every recomposition, so the value passed as selectedDate reflects the current
    // time in the device's default zone each time this function runs.
    val currentDate: Long = CalendarDate(timeZone = TimeZone.getDefault(), calendarType = CalendarType.PERSIAN).timeMillis
    // Both ends are converted to epoch millis, so the range is a LongRange and can be compared
    // directly with currentDate as a plain number.
    val campaignRange = CalendarDate(CalendarType.PERSIAN, 1403, 8, 27).timeMillis..
        CalendarDate(CalendarType.PERSIAN, 1403, 9, 7).timeMillis
    CalendarDate(CalendarType.PERSIAN, 1403, 12, 15).timeMillis..CalendarDate(CalendarType.PERSIAN, 1403, 12, 25).timeMillis
    // The campaign banner is only shown while today is inside the campaign range.
    LazyColumn(
        content = HomeListBuilder(
            onItemClick = onWeeklyWorkoutClick,
            onFilterChange = onCategoryClick,
            changedFlags = 0,
            onBannerClick = onLordeRelClick,
            dateRange = campaignRange,
            selectedDate = currentDate,
            onRecentClick = onSubscriptionClick,
            uiState = uiState,
            onActionClick = onLevelClick,
            onNavigateBack = onWizardClick,
            onNavigateSettings = onAllocatedAndCompletedBeginStateClicked,
            onWorkoutRowClick = onWorkoutCategoryClick,
        )
    )
}

/**
 * The item type here is the WorkoutCategory from workout.tags, which is not the app.model
 * WorkoutCategory imported as WorkoutType. HomeScreen's onCategoryClick takes the model type, so
 * the two are not interchangeable.
 */
@Composable
fun WorkoutCategories(
    onIndexSelected: (WorkoutCategory) -> Unit,
    onLordeRelClick: () -> Unit,
) {
    // Each entry gets weight 1f, so n categories plus the "more" entry split the width evenly. For
    // example, 3 categories give 4 columns, each a quarter of the width left after three 12dp
    // gaps.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp)
            .fillMaxWidth()
            .height(86.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Reads .value directly during composition. If this is a Compose state, a change to the
        // list recomposes the row.
        WorkoutCategory.filteredCategories.value.forEach { category ->
            CategoryRow(category.title, category.icon, { onIndexSelected(category) })
        }
        // Always appended last, whatever the filtered list contains, so even an empty list still
        // shows this one shortcut.
        CategoryRow(R.string.label_more, R.drawable.ic_more_workouts, onLordeRelClick)
    }
}

/**
 * Declared on RowScope so that weight(1f) is available. It can therefore only be called inside a
 * Row. labels is a string resource id and icon a drawable id.
 */
@Composable
fun RowScope.CategoryRow(
    labels: Int,
    icon: Int,
    onWorkoutCategoryClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .weight(1f)
            .clickable(onClick = onWorkoutCategoryClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One resolved string serves as both the image's accessibility description and the visible
        // caption.
        val label = stringResource(labels)
        Image(
            painter = painterResource(icon),
            contentDescription = label,
            modifier = Modifier.size(56.dp),
            contentScale = ContentScale.Fit,
        )
        Text(
            text = label,
            modifier = Modifier.padding(top = 6.dp),
            color = LocalPulseColors.current.text,
            style = LocalPulseTypography.current.text14Black,
        )
    }
}

/**
 * Emits a Row holding two half-width cards, then the advanced card as a separate sibling. How that
 * card sits below the row depends on the parent layout.
 */
@Composable
fun LevelSelector(
    onSelect: (Int, TrainingLevel) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 32.dp, end = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // remember(onSelect) keeps each action object stable across recompositions and rebuilds it
        // only when a different onSelect is passed in. The object is used where a () -> Unit is
        // expected.
        LevelCard(
            Modifier.weight(1f),
            R.string.label_beginner,
            R.drawable.bg_beginner,
            remember(onSelect) { BeginnerWorkoutTypeAction(onSelect) },
        )
        LevelCard(
            Modifier.weight(1f),
            R.string.label_intermediate,
            R.drawable.bg_intermediate,
            remember(onSelect) { IntermediateWorkoutTypeAction(onSelect) },
        )
    }
    // Padding is applied before the card adds clickable, so the 16dp side margins are outside the
    // tap area.
    LevelCard(
        Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            .fillMaxWidth(),
        R.string.label_advance,
        R.drawable.bg_advance,
        remember(onSelect) { AdvancedWorkoutTypeAction(onSelect) },
    )
}

/**
 * Applies the caller's modifier first and adds clickable after it, so sizing and padding from the
 * caller define the tappable area.
 */
@Composable
fun LevelCard(
    modifier: Modifier,
    labels: Int,
    icon: Int,
    onClick: () -> Unit,
) {
    val label = stringResource(labels)
    Box(
        modifier = modifier.clickable(onClick = onClick),
        contentAlignment = Alignment.CenterStart,
    ) {
        // FillWidth scales the drawable to the card's width, so the card's height follows the
        // image's aspect ratio.
        Image(
            painter = painterResource(icon),
            contentDescription = label,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // Overlaid on the image and centred vertically at the start edge, inset by 12dp.
        Text(
            text = label,
            modifier = Modifier.padding(start = 12.dp),
            color = LocalPulseColors.current.textOnImage,
            style = LocalPulseTypography.current.cardLabel,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChallengeCard(
    workout: Workout,
    isHighlight: Boolean,
    onWorkoutClick: (Workout) -> Unit,
) {
    // A highlighted card is 156dp wide, a square with its fixed 156dp height. Otherwise it is
    // 208dp wide.
    val width = if (isHighlight) 156.dp else 208.dp

    Box(
        modifier = Modifier
            .size(width = width, height = 156.dp)
            .clickable { onWorkoutClick(workout) }
    ) {
        NetworkImage(
            url = workout.imageUrl,
            contentDescription = workout.description,
            modifier = Modifier.fillMaxSize(),
            shape = LocalPulseShapes.current.medium,
            backgroundColor = LocalPulseColors.current.imagePlaceholder,
            contentScale = ContentScale.Crop,
        )
        // Darkens the lower half so the title stays readable on the image.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.5f)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(listOf(Color(0x1E2D34), Color(0xFF1E2D34))),
                    LocalPulseShapes.current.medium,
                )
        )
        // The lock badge only marks the card. Clicks still reach onWorkoutClick either way.
        if (workout.isLock) {
            Image(
                painter = painterResource(id = R.drawable.ic_lock_status),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp, end = 8.dp)
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 8.dp, bottom = 8.dp)
        ) {
            // Limited to 70% of the card's width. basicMarquee scrolls the description when it is
            // longer than that.
            Text(
                text = workout.description,
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .basicMarquee(),
                color = LocalPulseColors.current.textOnImage,
                style = LocalPulseTypography.current.text12Medium,
            )
            // The day count appears only for CHALLENGE workouts whose levelCount is not null.
            // Copying it to a local val lets the null check smart-cast it for the format call.
            if (workout.type == WorkoutType.CHALLENGE) {
                val levelCount = workout.levelCount
                if (levelCount != null) {
                    Text(
                        text = stringResource(R.string.format_count_day, levelCount),
                        modifier = Modifier.padding(top = 2.dp),
                        color = LocalPulseColors.current.textOnImage,
                        style = LocalPulseTypography.current.text12Medium,
                    )
                }
            }
        }
        // Up to two tag icons in the bottom-end corner. A missing tag is simply skipped.
        Row(
            modifier = Modifier
                .padding(end = 8.dp, bottom = 8.dp)
                .align(Alignment.BottomEnd)
        ) {
            workout.firstTag?.let {
                // Height is fixed at 12dp and width may range from 12dp to 32dp, so wide icons
                // keep their ratio up to that cap. The empty placeholder draws nothing while the
                // icon loads.
                NetworkImage(
                    url = it.primaryIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .height(12.dp)
                        .widthIn(12.dp, 32.dp),
                    contentScale = ContentScale.FillHeight,
                    placeholder = {},
                )
            }
            workout.secondTag?.let {
                NetworkImage(
                    url = it.primaryIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .height(12.dp)
                        .widthIn(12.dp, 32.dp),
                    contentScale = ContentScale.FillHeight,
                    placeholder = {},
                )
            }
        }
    }
}

/**
 * A section title followed by one horizontally scrolling row of workout cards. showDuration is
 * passed as ChallengeCard's isHighlight, so true produces the narrower 156dp cards.
 */
@Composable
fun CategorySection(
    titleResId: Int,
    workouts: List<Workout>,
    showDuration: Boolean,
    onItemClick: (Workout) -> Unit,
) {
    Text(
        text = stringResource(titleResId),
        modifier = Modifier.padding(start = 16.dp, top = 24.dp),
        color = LocalPulseColors.current.text,
        style = LocalPulseTypography.current.sectionTitle,
    )
    // The 156dp height matches ChallengeCard's fixed height. The 16dp content padding lines the
    // first card up with the title's start inset.
    LazyRow(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .height(156.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // No key is given, so items are tracked by their position in the list.
        items(workouts) {
            ChallengeCard(it, showDuration, onItemClick)
        }
    }
}

/**
 * Declared on BoxScope so it can centre itself with align. The whole column, icon and text
 * together, is one tap target that calls onRetry.
 */
@Composable
fun BoxScope.RetryState(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .align(Alignment.Center)
            .clickable(onClick = onRetry),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val description = stringResource(R.string.label_retry)
        // tint is Unspecified, so the drawable keeps its own colours instead of taking the content
        // colour.
        Icon(
            painter = painterResource(R.drawable.ic_retry),
            contentDescription = description,
            modifier = Modifier.size(32.dp),
            tint = Color.Unspecified,
        )
        Text(
            text = description,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 12.dp),
            color = LocalPulseColors.current.text,
            style = LocalPulseTypography.current.text12Bold,
        )
    }
}

/**
 * Declared on BoxScope to centre itself. It shows the shared loading animation with a caption
 * beneath it.
 */
@Composable
fun BoxScope.LoadingState() {
    Column(
        modifier = Modifier.align(Alignment.Center),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LoadingAnimation()
        Text(
            text = stringResource(R.string.label_loading_data),
            modifier = Modifier.padding(top = 12.dp),
            color = LocalPulseColors.current.text,
            style = LocalPulseTypography.current.text12Bold,
        )
    }
}
