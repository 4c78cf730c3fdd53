package app.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.PulseTypography

@Composable
fun CalendarModeHeader(
    lastCalenderMode: String,
    customState: @Composable () -> Unit
) {
    Column {
        Text(
            text = lastCalenderMode,
            modifier = Modifier.padding(start = 22.dp, top = 10.dp, bottom = 5.dp),
            color = AppColors.current.textPrimary,
            style = PulseTypography.current.sectionTitle()
        )
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = AppShapes.current.cardShape,
            color = AppColors.current.cardBackground
        ) {
            customState.invoke()
        }
    }

}
