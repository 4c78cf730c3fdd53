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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnotro.ir.R
import model.PeriodUiState
import modifiers.mirror
import app.calendar3.RangeMode
import theme.AppTheme
import theme.LocalGradients
import theme.text10Regular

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
                    onClickPreviewsDate()
                    changeDescription("")
                },
                tint = AppTheme.colors.textPrimary
            )
            Text(
                text = uiState.period.title,
                modifier = Modifier.padding(horizontal = 12.dp),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.text10Regular
            )
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left_small),
                contentDescription = "",
                modifier = Modifier.clickable(
                    enabled = !(uiState.period.isLastPeriod ?: false)
                ) {
                    onClickNextDate()
                    changeDescription("")
                },
                tint = if (uiState.period.isLastPeriod == true) {
                    AppTheme.colors.textDisabled
                } else {
                    AppTheme.colors.textPrimary
                }
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = stringResource(R.string.label_weekly),
                color = if (uiState.period.mode is RangeMode.Weekly) {
                    AppTheme.colors.textOnAccent
                } else {
                    AppTheme.colors.textPrimary
                },
                modifier = Modifier
                    .then(
                        if (uiState.period.mode is RangeMode.Weekly) {
                            Modifier.background(LocalGradients.current.accent, AppTheme.shapes.chip)
                        } else {
                            Modifier.background(AppTheme.colors.chipBackground, AppTheme.shapes.chip)
                        }
                    )
                    .clickable {
                        onChangeModeToWeekly()
                        changeDescription("")
                    }
                    .padding(horizontal = 28.dp, vertical = 10.dp),
                style = AppTheme.typography.text10Regular
            )

            Text(
                text = stringResource(R.string.label_monthly),
                color = if (uiState.period.mode is RangeMode.Monthly) {
                    AppTheme.colors.textOnAccent
                } else {
                    AppTheme.colors.textPrimary
                },
                modifier = Modifier
                    .then(
                        if (uiState.period.mode is RangeMode.Monthly) {
                            Modifier.background(LocalGradients.current.accent, AppTheme.shapes.chip)
                        } else {
                            Modifier.background(AppTheme.colors.chipBackground, AppTheme.shapes.chip)
                        }
                    )
                    .clickable {
                        onChangeModeToMonthly()
                        changeDescription("")
                    }
                    .padding(horizontal = 28.dp, vertical = 10.dp),
                style = AppTheme.typography.text10Regular
            )

            Text(
                text = stringResource(R.string.label_yearly),
                color = if (uiState.period.mode is RangeMode.Yearly) {
                    AppTheme.colors.textOnAccent
                } else {
                    AppTheme.colors.textPrimary
                },
                modifier = Modifier
                    .then(
                        if (uiState.period.mode is RangeMode.Yearly) {
                            Modifier.background(LocalGradients.current.accent, AppTheme.shapes.chip)
                        } else {
                            Modifier.background(AppTheme.colors.chipBackground, AppTheme.shapes.chip)
                        }
                    )
                    .clickable {
                        onChangeModeToYearly()
                        changeDescription("")
                    }
                    .padding(horizontal = 28.dp, vertical = 10.dp),
                style = AppTheme.typography.text10Regular
            )
        }
    }
}
