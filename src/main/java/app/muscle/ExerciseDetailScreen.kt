/*
 * Renders an exercise detail page in Jetpack Compose: a fixed header with the title, an optional
 * back button and a count or duration, above a scrolling column with a player, the description,
 * instruction and mistake lists, and a muscle section. MuscleSelection creates a MuscleSelector
 * for the exercise's primary and secondary muscles and reads its uiState. That state tells the
 * chip rows which muscle is selected, and chip clicks go back into selectMuscle. The same state
 * drives a WebView that loads a bundled HTML page. Each time the view updates, applyMuscleColors
 * sends the colors to that page through javascript: URLs.
 */
package app.muscle

import android.webkit.WebView
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.calnotro.ir.R
import com.calnotro.ir.model.Exercise
import com.calnotro.ir.model.Muscle
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.model.ExerciseMode
import player.PlayerContent
import player.PlayerState

@Composable
fun ExerciseDetailScreen(
    modifier: Modifier = Modifier,
    exercise: Exercise,
    scrollState: ScrollState,
    playerState: PlayerState,
    showPlayer: Boolean,
    showBackButton: Boolean,
    onNavigationClick: () -> Unit,
) {
    // Only the inner column scrolls, so the header stays pinned above it. The 40dp bottom padding
    // applies to the whole screen.
    Column(
        modifier = modifier
            .padding(bottom = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ExerciseHeader(
            title = exercise.title,
            type = exercise.type,
            timeOrCount = exercise.timeOrCount,
            showBackButton = showBackButton,
            onNavigationClick = onNavigationClick,
        )
        // The scroll state comes from the caller, so the caller owns and can observe the scroll
        // position across recompositions.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .fillMaxWidth()
                .verticalScroll(scrollState),
        ) {
            // Playback starts automatically only when showPlayer is true.
            PlayerContent(
                playerState = playerState,
                modifier = Modifier.padding(top = 24.dp),
                autoplay = showPlayer,
            )

            // A null description leaves the Text out entirely, but an empty string still adds an
            // empty Text with its 16dp top padding.
            exercise.description?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 16.dp),
                    style = LocalAppTypography.current.text10LineHeight,
                    color = LocalAppColors.current.primaryText,
                )
            }
            // An empty list hides its heading as well as its items, so no bare section titles
            // appear.
            if (exercise.instruction.isNotEmpty()) {
                LabeledList(R.string.label_how_to_do, exercise.instruction)
            }
            if (exercise.commonMistake.isNotEmpty()) {
                LabeledList(R.string.label_common_mistake, exercise.commonMistake)
            }
            // The section appears when either list has entries, and MuscleSelection itself handles
            // a one-sided pair.
            if (exercise.primaryMuscles.isNotEmpty() || exercise.secondaryMuscles.isNotEmpty()) {
                MuscleSelection(exercise.primaryMuscles, exercise.secondaryMuscles)
            }
        }
    }
}

/**
 * Lays out a full-width Box where the back button sits at the start and the title column is
 * centered on its own. Because of this, the title stays centered whether or not the button is
 * present.
 */
@Composable
fun ExerciseHeader(
    title: String,
    type: ExerciseMode,
    timeOrCount: Int,
    showBackButton: Boolean,
    onNavigationClick: () -> Unit,
) {
    androidx.compose.animation.AnimatedVisibility(visible = false) {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
        )
    }
    // The header only pads for the status bar while the back button is shown
    val headerModifier by remember(showBackButton) {
        // The modifier is rebuilt only when showBackButton changes, not on every recomposition.
        mutableStateOf(if (showBackButton) Modifier.statusBarsPadding() else Modifier)
    }
    // The top gap is 10dp plus the status bar inset while the back button is shown, and a flat
    // 19dp otherwise.
    Box(
        modifier = headerModifier
            .padding(top = if (showBackButton) 10.dp else 19.dp)
            .fillMaxWidth(),
    ) {
        if (showBackButton) {
            IconButton(
                onClick = onNavigationClick,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(48.dp),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = null,
                )
            }
        }
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Turning includeFontPadding off stops the font's extra padding from adding to the 8dp
            // gap above the title.
            Text(
                text = title,
                modifier = Modifier.padding(top = 8.dp),
                style = LocalAppTypography.current.text12Medium
                    .copy(color = LocalAppColors.current.primaryText)
                    .copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
            // A zero value hides the whole icon and unit row. For example, a counter exercise with
            // 12 shows the dumbbell icon, then "12 " in bold purple, then the times label.
            if (timeOrCount != 0) {
                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This when is used as a value and has no else branch, so it compiles only
                    // while these two cases cover every ExerciseMode. A new mode must be added
                    // both here and in the unit lookup below.
                    val iconRes = when (type) {
                        ExerciseMode.COUNTER_EXERCISE -> R.drawable.ic_dumbbell
                        ExerciseMode.TIMER_EXERCISE -> R.drawable.ic_clock
                    }
                    // Color.Unspecified keeps the drawable's own colors instead of tinting it with
                    // the content color.
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp),
                        tint = Color.Unspecified,
                    )

                    val unitRes = when (type) {
                        ExerciseMode.COUNTER_EXERCISE -> R.string.label_times
                        ExerciseMode.TIMER_EXERCISE -> R.string.label_second
                    }
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                LocalAppTypography.current.text12Bold.copy(color = LocalAppColors.current.purple60).toSpanStyle(),
                            ) {
                                // The trailing space separates the number from the unit, because
                                // the two styled spans are appended back to back.
                                append("$timeOrCount ")
                            }
                            withStyle(
                                LocalAppTypography.current.body.copy(color = LocalAppColors.current.primaryText).toSpanStyle(),
                            ) {
                                append(stringResource(unitRes))
                            }
                        },
                        modifier = Modifier.padding(start = 4.dp),
                    )
                }
            }
        }
    }
}

/**
 * Shows a string-resource heading followed by one Text per item. The heading has 20dp above it and
 * 8dp below, and each item is inset 8dp horizontally.
 */
@Composable
fun LabeledList(
    titleRes: Int,
    items: List<String>,
) {
    Text(
        text = stringResource(titleRes),
        modifier = Modifier
            .padding(top = 20.dp, bottom = 8.dp)
            .fillMaxWidth(),
        color = LocalAppColors.current.primaryText,
        style = LocalAppTypography.current.text12Medium,
    )

    // The first item gets no top padding, because the heading's 8dp bottom padding already
    // separates them. Every later item gets 16dp.
    items.forEachIndexed { index, item ->
        Text(
            text = item,
            modifier = Modifier
                .padding(top = if (index == 0) 0.dp else 16.dp)
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            color = LocalAppColors.current.primaryText,
            style = LocalAppTypography.current.text10LineHeight,
        )
    }
}

/**
 * This is a RowScope extension so it can use weight(1f). When both primary and secondary rows are
 * shown, they split the remaining width equally.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RowScope.MuscleChips(
    titleRes: Int,
    muscles: List<Muscle>,
    selectedMuscle: Muscle?,
    onChipClick: (Muscle) -> Unit,
) {
    Column(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(titleRes),
                color = LocalAppColors.current.primaryText,
                style = LocalAppTypography.current.text12Medium,
            )
            MuscleMapView(titleRes)
        }
        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A selected chip is orange whatever its group. Otherwise primary chips are dark
            // purple and the rest light purple. The text takes the opposite purple, so a selected
            // secondary muscle gets purple20 text on orange.
            muscles.forEach { muscle ->
                val bg = when {
                    // The comparison uses ==, so highlighting follows Muscle's equality. A null
                    // selection never matches, because muscle is non-null.
                    muscle == selectedMuscle -> LocalAppColors.current.orange60
                    muscle.isPrimary -> LocalAppColors.current.purple60
                    else -> LocalAppColors.current.purple20
                }
                // Clipping before background makes the fill follow the shape. Because clickable
                // comes before padding, the padded area is tappable too.
                Text(
                    text = muscle.name,
                    color =
                    if (muscle.isPrimary || muscle == selectedMuscle) {
                        LocalAppColors.current.purple20
                    } else {
                        LocalAppColors.current.purple60
                    },
                    style = LocalAppTypography.current.text12Medium,
                    modifier = Modifier
                        .clip(LocalAppShapes.current.small)
                        .background(bg)
                        .clickable { onChipClick(muscle) }
                        .padding(horizontal = 8.dp)
                        .wrapContentHeight(Alignment.CenterVertically),
                )
            }
        }
    }
}

/**
 * Shows a question icon that opens a balloon above itself, holding the same string as the section
 * heading. Both the builder and the balloon are keyed on titleRes, so the primary and secondary
 * rows each keep their own.
 */
@Composable
fun MuscleMapView(titleRes: Int) {
    val builder = rememberBalloonBuilder(titleRes) {
        setArrowSize(10)
    }
    Balloon(
        builder = builder,
        key = titleRes,
        balloonContent = { Text(text = stringResource(titleRes)) },
    ) { balloonWindow ->
        IconButton(onClick = { balloonWindow.showAlignTop() }) {
            Icon(
                painter = painterResource(R.drawable.ic_question),
                contentDescription = null,
            )
        }
    }
}

/**
 * The factory runs once, when the view is created. The update lambda runs after creation and again
 * whenever the uiState it reads changes, so colors after the first load arrive only through
 * applyMuscleColors.
 */
@Composable
fun MuscleViewWebView(
    muscleViewUiState: MuscleViewUiState,
) {
    AndroidView(
        modifier = Modifier.padding(top = 36.dp).fillMaxWidth().navigationBarsPadding(),
        factory = { ctx ->
            WebView(ctx).apply {
                layoutParams =
                    android.view.ViewGroup.LayoutParams(
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                // JavaScript must be on, or the javascript: URLs sent by setColor would have no
                // effect.
                settings.javaScriptEnabled = true
                loadUrl("file:///android_asset/muscle_view/index.html")
                // The client gets the uiState captured when the view was created. Later states
                // reach the page only through update.
                webViewClient = MuscleWebViewClient(muscleViewUiState)
            }
        },
        update = { webView -> applyMuscleColors(webView, muscleViewUiState) },
    )
}

@Composable
fun MuscleSelection(
    primaryMuscle: List<Muscle>,
    secondaryMuscle: List<Muscle>,
) {
    // A new selector, with whatever selection it starts with, is created only when either muscle
    // list changes. Otherwise the same instance survives recompositions.
    val muscleSelector = remember(primaryMuscle, secondaryMuscle) {
        MuscleSelector(primaryMuscle = primaryMuscle, secondaryMuscle = secondaryMuscle)
    }
    // Both chip rows and the WebView read this one snapshot, so they agree on which muscle is
    // selected.
    val uiState = muscleSelector.uiState.value
    Column(
        modifier = Modifier
            .padding(top = 40.dp)
            .fillMaxWidth(),
    ) {
        Row {
            if (primaryMuscle.isNotEmpty()) {
                MuscleChips(
                    titleRes = R.string.label_primary_target_muscle,
                    muscles = primaryMuscle,
                    selectedMuscle = uiState.selectedMuscle,
                    onChipClick = { muscleSelector.selectMuscle(it) },
                )
            }
            // The 24dp gap appears only between two rows. A lone row fills the width with no gap.
            if (primaryMuscle.isNotEmpty() && secondaryMuscle.isNotEmpty()) {
                Spacer(modifier = Modifier.padding(start = 24.dp))
            }
            if (secondaryMuscle.isNotEmpty()) {
                MuscleChips(
                    titleRes = R.string.label_secondary_target_muscle,
                    muscles = secondaryMuscle,
                    selectedMuscle = uiState.selectedMuscle,
                    onChipClick = { muscleSelector.selectMuscle(it) },
                )
            }
        }

        MuscleViewWebView(uiState)
    }
}

/**
 * Sends four color layers in a fixed order: the base color for every muscle, then primary, then
 * secondary, then the selected muscle last. Moving the selected call earlier changes which color
 * the page receives last for that muscle.
 */
fun applyMuscleColors(webView: WebView, uiState: MuscleViewUiState) {
    webView.setColor(uiState.allMuscle, "#F2EFFA")
    webView.setColor(uiState.primaryMusclesKey, "#785EC8")
    webView.setColor(uiState.secondaryMusclesKey, "#D5CDEE")
    // With no selection, only the three group layers are sent.
    uiState.selectedMuscleKey?.let {
        webView.setColor(it, "#e18e00")
    }
}

// Calls the page script's setColor(key, color)
fun WebView.setColor(key: String, color: String) {
    // The key is inserted raw while the color is quoted. A key string K and color "#785EC8" become
    // javascript:setColor(K, '#785EC8'), so K must already be valid JavaScript.
    this.loadUrl("javascript:setColor($key, '$color')")
}
