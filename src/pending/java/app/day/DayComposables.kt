/*
 * Compose pieces for a day: DayCount shows a formatted day count on a rounded background whose
 * colour switches when highlighted. DayStatus shows an icon beside a title and a caption chosen
 * from the day's state. In DayStatus the good flag takes precedence over levelStatus for the icon,
 * the title and the caption. When good is false, each of the four handled LevelStatus values maps
 * to its own drawable and caption.
 */
package app.day

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calnotro.ir.R

import app.model.LevelStatus

import theme.AppTheme

@Composable
fun DayCount(
    modifier: Modifier = Modifier,
    count: Int,
    highlighted: Boolean
) {
    // clip comes before background so the fill follows the medium shape, and the padding sits
    // inside the coloured area.
    Text(
        modifier = modifier
            .clip(AppTheme.shapes.medium)
            .background(
                color = if (highlighted) AppTheme.colors.accentSecondary
                else AppTheme.colors.background
            )
            .padding(vertical = 8.dp),
        text = "${stringResource(id = R.string.format_count_day, count)}",
        color = AppTheme.colors.textSecondary,
        style = AppTheme.typography.transparentSafeCaption,
    )
}

/**
 * Suppresses lint's check of format arguments against the string resources used below.
 */
@SuppressLint("StringFormatInvalid")
@Composable
fun DayStatus(
    modifier: Modifier = Modifier,
    good: Boolean,
    levelStatus: LevelStatus,
    dayTitle: String,
    dayNumber: Int
) {
    // When good is false, dayTitle and dayNumber fill the two arguments of the day format string
    // instead of showing the fixed good-job label.
    val title =
        if (good) stringResource(id = R.string.label_good_job)
        else stringResource(R.string.format_day_of_day_number, dayTitle, dayNumber)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(45.dp),
            painter = painterResource(
                id =
                when {
                    good -> R.drawable.ic_good_job
                    levelStatus == LevelStatus.ACTIVE -> R.drawable.ic_start_day
                    levelStatus == LevelStatus.LOCK -> R.drawable.ic_lock_day
                    levelStatus == LevelStatus.REST -> R.drawable.ic_rest_pause
                    levelStatus == LevelStatus.DONE -> R.drawable.ic_repeat_day
                    else -> throw Exception("There is not any other option!")
                }
            ), contentDescription = null,
            tint = Color.Unspecified,
        )
        Column(
            modifier = Modifier
                .padding(start = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier,
                text = title,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.transparentPrimaryTitle,
            )
            Text(
                text =
                if (good) stringResource(R.string.label_you_did_it)
                else if (levelStatus == LevelStatus.ACTIVE) stringResource(R.string.label_do_it_now)
                else if (levelStatus == LevelStatus.LOCK) stringResource(R.string.label_you_done_today)
                else if (levelStatus == LevelStatus.REST) stringResource(R.string.label_take_rest)
                else if (levelStatus == LevelStatus.DONE) stringResource(R.string.label_done)
                else throw Exception("There is not any other option!"),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.transparentSecondaryCaption,
            )
        }
    }
}
