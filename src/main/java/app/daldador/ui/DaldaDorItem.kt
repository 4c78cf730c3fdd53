/*
 * Draws one specialized workout as a tappable card. The card shows the plan's day count and title.
 * For a plan not yet done, it adds a progress bar and a percentage line; for a done plan, it shows
 * a restart label instead. Tapping anywhere on the card reports the workout's id and whether the
 * plan is still in progress.
 */
package app.daldador.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.SpecializedWorkout
import app.theme.LocalAppColors
import com.calnotro.ir.R

/** A plan's card: its title, its days and (in progress) its progress; a tap opens it (or, done, offers a restart). */
@Composable
fun DaldaDorItem(
    isdone: Boolean,
    specializedWorkout: SpecializedWorkout,
    onDaldaDorItemClick: (specializedWorkoutId: Int, isInProgress: Boolean) -> Unit,
) {
    // The whole card is the touch target. Its second argument is the negation of isdone, so a done
    // plan reports false for isInProgress.
    Card(
        modifier = Modifier.fillMaxWidth().padding(bottom = 15.dp)
            .clickable { onDaldaDorItemClick(specializedWorkout.id, !isdone) },
    ) {
        Column(modifier = Modifier.padding(15.dp)) {
            // levelCount fills the day-count format string. For example, 21 becomes that string
            // with 21 in it.
            Text(text = stringResource(R.string.format_plan_day_count, specializedWorkout.levelCount), color = LocalAppColors.current.primary)
            Text(text = specializedWorkout.title, fontWeight = FontWeight.Bold, color = LocalAppColors.current.primaryText)
            if (!isdone) {
                // The indicator expects a value from 0 to 1, so the percentage is scaled down. For
                // example, a progress of 45 becomes 0.45, and anything above 100 would overfill
                // the bar.
                LinearProgressIndicator(
                    progress = specializedWorkout.progress / 100f,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    color = LocalAppColors.current.accent,
                )
                Text(text = stringResource(R.string.format_plan_progress, specializedWorkout.progress), color = LocalAppColors.current.primaryText)
            } else {
                Text(text = stringResource(R.string.label_restart), color = LocalAppColors.current.primary)
            }
        }
    }
}
