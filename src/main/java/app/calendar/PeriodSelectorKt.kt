/*
 * Renders a period picker: a top row that steps the shown date range back or forward around its
 * formatted label, and a bottom row of three chips that switch between weekly, monthly and yearly
 * modes. All state comes from the passed-in ui state, and the composable holds none of its own; it
 * only forwards clicks to the given callbacks. Every click runs its action callback first and then
 * calls changeDescription with an empty string, so the description is cleared after each step or
 * mode change.
 */
package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.mirror
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnotro.ir.R
import reports.ChartUiState as PeriodUiState
import app.calendar3.RangeMode
import app.theme.PulseTheme as AppTheme
import app.theme.buttonRound

/**
 * Holds no state, so the label, the arrow state and the highlighted chip change only when the
 * caller recomposes with a new uiState after a callback.
 */
@Composable
fun periodSelector(
    uiState: PeriodUiState,
    onChangeModeToWeekly: () -> Unit,
    onChangeModeToMonthly: () -> Unit,
    onChangeModeToYearly: () -> Unit,
    changeDescription: (String) -> Unit,
    onClickPreviewsDate: () -> Unit,
    onClickNextDate: () -> Unit
) {
    Column {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The "previous" arrow reuses the left-arrow drawable, mirrored
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left_small),
                contentDescription = "",
                modifier = Modifier.mirror().clickable {
                    // Steps back first, then clears the description with an empty string.
                    onClickPreviewsDate()
                    changeDescription("")
                },
                tint = AppTheme.colors.textPrimary
            )
            Text(
                text = uiState.calendarInfo.formattedDate,
                modifier = Modifier.padding(horizontal = 12.dp),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.text10Regular
            )
            // The "next" arrow uses the same drawable without mirror. Its click is disabled while
            // isCurrentRange is true. A null isCurrentRange counts as false, so null gives enabled
            // = !false = true and the arrow stays clickable.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left_small),
                contentDescription = "",
                modifier = Modifier.clickable(
                    enabled = !(uiState.calendarInfo.isCurrentRange ?: false)
                ) {
                    onClickNextDate()
                    changeDescription("")
                },
                tint = if (uiState.calendarInfo.isCurrentRange == true) {
                    // Uses the disabled tint only when isCurrentRange is exactly true, which
                    // matches the enabled check above, so null shows the primary colour.
                    AppTheme.colors.textDisabled
                } else {
                    AppTheme.colors.textPrimary
                }
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // SpaceBetween with 32dp side padding pushes the first and last chips to the padded edges
        // and centres the middle one. Alignment.Bottom lines up the bottoms of the chips.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // Each chip follows the same pattern: the selected mode gets the primary background
            // with textOnAccent text, and any other mode gets chipBackground with textPrimary.
            // Background and clickable come before padding in the chain, so both cover the 28dp by
            // 10dp padded area and the whole chip is tappable.
            Text(
                text = stringResource(R.string.label_weekly),
                color = if (uiState.calendarInfo.calendarMode is RangeMode.WeekRange) {
                    AppTheme.colors.textOnAccent
                } else {
                    AppTheme.colors.textPrimary
                },
                modifier = Modifier
                    .then(
                        if (uiState.calendarInfo.calendarMode is RangeMode.WeekRange) {
                            Modifier.background(AppTheme.colors.primary, AppTheme.shapes.buttonRound)
                        } else {
                            Modifier.background(AppTheme.colors.chipBackground, AppTheme.shapes.buttonRound)
                        }
                    )
                    .clickable {
                        onChangeModeToWeekly()
                        changeDescription("")
                    }
                    .padding(horizontal = 28.dp, vertical = 10.dp),
                style = AppTheme.typography.text10Regular
            )

            // This chip counts as selected when the mode is RangeMode.DayRange, and its click
            // calls onChangeModeToMonthly.
            Text(
                text = stringResource(R.string.label_monthly),
                color = if (uiState.calendarInfo.calendarMode is RangeMode.DayRange) {
                    AppTheme.colors.textOnAccent
                } else {
                    AppTheme.colors.textPrimary
                },
                modifier = Modifier
                    .then(
                        if (uiState.calendarInfo.calendarMode is RangeMode.DayRange) {
                            Modifier.background(AppTheme.colors.primary, AppTheme.shapes.buttonRound)
                        } else {
                            Modifier.background(AppTheme.colors.chipBackground, AppTheme.shapes.buttonRound)
                        }
                    )
                    .clickable {
                        onChangeModeToMonthly()
                        changeDescription("")
                    }
                    .padding(horizontal = 28.dp, vertical = 10.dp),
                style = AppTheme.typography.text10Regular
            )

            // Selected when the mode is RangeMode.YearRange. If the mode is none of the three
            // checked types, no chip is highlighted.
            Text(
                text = stringResource(R.string.label_yearly),
                color = if (uiState.calendarInfo.calendarMode is RangeMode.YearRange) {
                    AppTheme.colors.textOnAccent
                } else {
                    AppTheme.colors.textPrimary
                },
                modifier = Modifier
                    .then(
                        if (uiState.calendarInfo.calendarMode is RangeMode.YearRange) {
                            Modifier.background(AppTheme.colors.primary, AppTheme.shapes.buttonRound)
                        } else {
                            Modifier.background(AppTheme.colors.chipBackground, AppTheme.shapes.buttonRound)
                        }
                    )
                    .clickable {
                        onChangeModeToYearly()
                        // Clears the description after the mode callback, as the other chips do.
                        changeDescription("")
                    }
                    .padding(horizontal = 28.dp, vertical = 10.dp),
                style = AppTheme.typography.text10Regular
            )
        }
    }
}
