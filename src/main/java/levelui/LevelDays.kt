/*
 * Compose pieces for a workout's days: a status-to-colour mapping shared by the day tiles and the
 * selected card's message, a day-count label, a horizontal row of tiles, and a card for the
 * selected day. Every piece takes plain values, so the caller supplies the selection, the statuses
 * and the click handling.
 */
package levelui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.LevelStatus
import app.model.level.LevelDayView
import app.theme.PulseTypography
import com.calnotro.ir.R

/**
 * One file-level instance serves every text in this file.
 */
private val styles = PulseTypography()

/** The colour of a day by its status: done, the day to do now, a rest day, a locked day. */
fun LevelStatus.dayColor(): Color = when (this) {
    LevelStatus.DONE -> Color(0xFF2E9E5B)
    LevelStatus.ACTIVE -> Color(0xFF5B4FE0)
    LevelStatus.REST -> Color(0xFF9AA0A6)
    LevelStatus.LOCK -> Color(0xFFD5D8DC)
}

/** The workout's number of days, over its image. */
@Composable
fun LevelCountLabel(modifier: Modifier = Modifier, count: Int, highlighted: Boolean) {
    // Only the background changes with highlighted; the text colour and padding stay the same.
    Text(
        text = stringResource(R.string.format_level_day_count, count),
        modifier = modifier
            .background(if (highlighted) Color(0xFFFFD54F) else Color(0xCCFFFFFF), RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = Color(0xFF212121),
        style = styles.caption,
    )
}

/** The workout's days in a row; the selected day is framed, and a click selects a day. */
@Composable
fun LevelDaysList(modifier: Modifier = Modifier, levels: List<LevelDayView>, onLevelClick: ((LevelDayView) -> Unit)?) {
    LazyRow(
        modifier = modifier.padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp),
    ) {
        // Keying by id keeps a tile's state with its day when the list changes. Duplicate ids make
        // LazyRow throw.
        items(levels, key = { it.id }) { day ->
            Column(
                modifier = Modifier
                    .size(64.dp)
                    .background(day.status.dayColor(), RoundedCornerShape(12.dp))
                    .border(BorderStroke(if (day.isSelected) 3.dp else 0.dp, Color(0xFF212121)), RoundedCornerShape(12.dp))
                    .then(if (onLevelClick != null) Modifier.clickable { onLevelClick(day) } else Modifier)
                    .padding(4.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = day.title, color = Color.White, style = styles.caption, maxLines = 2)
            }
        }
    }
}

/** The selected day: its title and what it asks of the user (start, repeat, rest, wait), or the workout's end. */
@Composable
fun SelectedLevelCard(modifier: Modifier = Modifier, isWorkoutCompleted: Boolean, status: LevelStatus, title: String, count: Int) {
    // Order matters: a completed workout wins over any status. For example, completed with ACTIVE
    // shows the completed text. The else branch covers LOCK.
    val message = when {
        isWorkoutCompleted -> R.string.label_level_days_completed
        status == LevelStatus.ACTIVE -> R.string.label_level_day_active
        status == LevelStatus.DONE -> R.string.label_level_day_done
        status == LevelStatus.REST -> R.string.label_level_day_rest
        else -> R.string.label_level_day_locked
    }
    Column(modifier = modifier) {
        // The title and the day count fill the format string, and the message below is coloured by
        // the status.
        Text(text = stringResource(R.string.format_level_day_of, title, count), color = Color(0xFF212121), style = styles.titleMedium)
        Text(text = stringResource(message), color = status.dayColor(), style = styles.body)
    }
}
