/*
 * Draws a workout plan card and its pieces in Jetpack Compose, with colors, type and corner shapes
 * taken from the theme composition locals. DaldaDorCard is the entry point: a clickable card
 * showing a remote image, the day count, the title and a progress ring. Under a divider it shows
 * either the week strip or a restart label, depending on isDone. WeekStrip lays LevelDayItem
 * entries in a horizontal lazy row next to a week label and an optional crown icon. No state is
 * held here; every value comes from the passed models and resources.
 */
package app.workout2

import android.annotation.SuppressLint

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.calnotro.ir.R

import image.RemoteImage

import kotlin.NoWhenBranchMatchedException

import app.model.LevelDay
import model.SpecializedPlanItem
import model.T2Day

import theme.LocalConstants
import theme.LocalTheme
import theme.LocalTypography

/**
 * Centered full-width label in the primary color, shown in place of the week strip once a plan is
 * done.
 */
@Composable
fun RestartLabel() {
    Text(
        text = stringResource(R.string.label_restart),
        modifier = Modifier
            .fillMaxWidth(),
        color = LocalTheme.current.primary,
        style = LocalTypography.current.labelLarge,
        textAlign = TextAlign.Center
    )
}

/**
 * weekIndex must be a valid index into the week_index_labels array, or the array access throws.
 */
@SuppressLint("ResourceType")
@Composable
fun WeekStrip(
    list: List<LevelDay>, weekIndex: Int, showCrown: Boolean
) {
    val theme = LocalTheme.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringArrayResource(R.array.week_index_labels)[weekIndex],
            color = theme.primary,
            style = LocalTypography.current.label
        )
        Row {
            LazyRow {
                // Items are produced by position, so the lambda receives an index into list rather
                // than a LevelDay.
                items(list.size) { levelDay ->
                    LevelDayItem(list[levelDay])
                }
            }
            // The crown follows the day icons with a 10 dp gap and is tinted goldenRod instead of
            // keeping its drawable colors.
            if (showCrown) {
                Spacer(modifier = Modifier.width(10.dp))
                Icon(
                    painterResource(R.drawable.ic_crown), "", modifier = Modifier.size(24.dp),
                    tint = theme.goldenRod
                )
            }
        }
    }

}

/**
 * Each day is a 20 dp lead gap followed by a status dot stacked over the day label.
 */
@Composable
fun LevelDayItem(
    levelDay: LevelDay
) {
    val theme = LocalTheme.current
    val typo = LocalTypography.current
    // Icon per day status, in the status enum's declaration order
    val resId = when (levelDay.status.ordinal) {
        0 -> R.drawable.ic_current_day
        1 -> R.drawable.ic_undone_day
        2 -> R.drawable.ic_rest_day
        3 -> R.drawable.ic_done_day
        else -> throw NoWhenBranchMatchedException()
    }
    Row {
        Spacer(modifier = Modifier.width(20.dp))
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed 10 dp box keeps labels aligned across items, since the active dot is 10 dp
            // and every other dot is 6 dp.
            Box(
                modifier = Modifier.height(10.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(resId), contentDescription = "",
                    modifier = if (levelDay.status == T2Day.ACTIVE) Modifier.size(10.dp) else Modifier.size(
                        6.dp
                    )
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = levelDay.label, color = theme.onSurface, style = typo.label
            )
        }
    }
}

/**
 * Tapping anywhere on the card reports the plan's id and isMainPlan flag to the caller. isDone
 * switches the card between the in-progress layout and the finished layout.
 */
@Composable
fun DaldaDorCard(
    isDone: Boolean = false,
    workout: SpecializedPlanItem,
    onDaldaDorItemClick: (id: Int, isMainPlan: Boolean) -> Unit
) {
    val theme = LocalTheme.current
    val constants = LocalConstants.current
    val typo = LocalTypography.current
    Column {
        // The clip comes before clickable, so the click feedback stays inside the large rounded
        // corners. The card height is fixed at 328 dp.
        Card(
            Modifier
                .clip(constants.cornerLarge)
                .fillMaxWidth()
                .height(328.dp)
                .clickable {
                    onDaldaDorItemClick(workout.id, workout.isMainPlan)
                },
            shape = constants.cornerLarge
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                // The image is cropped to fill the whole card, and an empty box stands in while it
                // loads.
                RemoteImage(
                    workout.image, null, Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    placeholder = { Box(modifier = Modifier.fillMaxSize()) }
                )
                // A vertical gradient over the bottom half of the card sits behind the text
                // column. It uses the same corner shape so it follows the card's rounded edges.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.5f)
                        .align(Alignment.BottomCenter)
                        .background(
                            Brush.verticalGradient(listOf(Color(0x001E2D34), Color(0xFF1E2D34))),
                            constants.cornerLarge
                        )
                )
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(15.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The text column takes 80% of the width, leaving the remainder for the
                        // progress ring or the medal.
                        Column(modifier = Modifier.fillMaxWidth(0.8f)) {
                            Text(text = stringResource(R.string.format_count_day, workout.dayCount),
                                color = theme.primary,
                                style = typo.label
                            )
                            Text(text = workout.title,
                                color = theme.onSurface,
                                style = typo.title)
                        }
                        if (!isDone) {
                            Box(modifier = Modifier.height(50.dp), contentAlignment = Alignment.Center) {
                                // progress is read as a percentage and scaled to the 0..1 range
                                // the indicator expects, for example 45 becomes 0.45f.
                                CircularProgressIndicator(
                                    progress = (workout.progress * 0.01).toFloat(),
                                    modifier = Modifier.size(50.dp),
                                    color = theme.accent,
                                    strokeWidth = 6.dp,
                                    backgroundColor = Color(0xFF30FFFFFF)
                                )
                                // The same percentage value is also passed to the format string
                                // drawn at the center of the ring.
                                Text(
                                    text = stringResource(R.string.label_specialized_plan_progress, workout.progress),
                                    color = theme.onSurface, style = typo.labelSmall
                                )
                            }
                        }
                        else {
                            Image(painter = painterResource(R.drawable.ic_training_done_medal), contentDescription = "")
                        }
                    }
                    Spacer(modifier = Modifier.height(15.dp))
                    // Divider line: height(1.dp) is applied before fillMaxSize, so only the width
                    // expands.
                    Spacer(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxSize()
                            .background(theme.outline)
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    // The same isDone flag picks the lower section: the week strip while in
                    // progress, the restart label when finished.
                    if (!isDone) {
                        WeekStrip(workout.days, workout.weekIndex, workout.showCrown)
                    } else {
                        RestartLabel()
                    }
                }
            }
        }
        // The gap below the card separates it from the next card when cards are stacked.
        Spacer(modifier = Modifier.height(15.dp))
    }


}
