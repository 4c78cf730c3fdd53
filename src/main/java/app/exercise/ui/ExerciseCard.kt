/*
 * Renders one exercise as a full-width clickable card: a cropped thumbnail on the left, a column
 * in the middle with the title and an optional time-or-count line, and a fixed question icon on
 * the right. Every value shown comes from the passed Exercise. A click anywhere on the card hands
 * that same Exercise back through the listener, so the caller decides what a tap does. The second
 * line's wording depends on the exercise type.
 */
package app.exercise.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calnotro.ir.R
import com.calnotro.ir.model.Exercise

import app.model.ExerciseMode
import app.theme.PulseTheme as CustomTheme
import ui.compose.AsyncImage

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun ExerciseCard(
    exercise: Exercise,
    onExerciseClickListener: (Exercise) -> Unit
) {
    // The lambda captures this card's exercise, so the callback always receives the item that was
    // rendered, not one chosen by the caller.
    Card(
        onClick = { onExerciseClickListener(exercise) },
        modifier = Modifier.fillMaxWidth(),
        shape = CustomTheme.shapes.medium,
        backgroundColor = CustomTheme.colors.surface
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The thumbnail is fixed at 75dp square and cropped to fill it, so every card keeps
            // the same height whatever the image's aspect ratio.
            AsyncImage(
                url = exercise.imageUrl,
                contentDescription = exercise.title,
                modifier = Modifier.size(75.dp),
                contentScale = ContentScale.Crop
            )
            // weight(1f) gives the text column all width left over after the image and icon, so
            // the icon stays pinned to the end of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp)
            ) {
                // Limited to one line, with basicMarquee scrolling a title that is too long
                // instead of wrapping it.
                Text(
                    text = exercise.title,
                    modifier = Modifier
                        .basicMarquee(),
                    style = CustomTheme.typography.bodyLarge,
                    color = CustomTheme.colors.onBackground,
                    maxLines = 1
                )
                // A value of 0 hides the second line entirely, so a card with timeOrCount 0 shows
                // only its title.
                if (exercise.timeOrCount != 0) {
                    // TIMER_EXERCISE uses the time format, and every other type uses the count
                    // format. The same number, for example 30, is passed as the format argument in
                    // both cases.
                    Text(
                        text = if (exercise.type == ExerciseMode.TIMER_EXERCISE)
                            stringResource(
                                id = R.string.format_time_exercise,
                                exercise.timeOrCount
                            )
                        else
                            stringResource(
                                id = R.string.format_count_exercise,
                                exercise.timeOrCount
                            ),
                        style = CustomTheme.typography.bodySmall,
                        color = CustomTheme.colors.outline
                    )
                }
            }
            // The icon is decorative, so it has no content description. Color.Unspecified keeps
            // the drawable's own colours rather than tinting it.
            Icon(
                painter = painterResource(R.drawable.ic_question),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(24.dp),
                tint = Color.Unspecified,
            )
        }
    }
}
