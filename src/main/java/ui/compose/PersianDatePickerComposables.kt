package ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import app.textfield.ItemPicker
import app.theme.LocalAppColors as LocalProvider
import com.calnotro.ir.R

/**
 * Persian date picker using three-column item pickers.
 * Allows selection of day, month, and year in the Iranian Solar calendar.
 *
 * @param modifier Layout modifier
 * @param days List of available days (default: 1-30)
 * @param months List of Persian month names from localized strings
 * @param years List of available years (default: 1323-1390)
 * @param selectedDay Currently selected day of month
 * @param selectedMonth Index of the currently selected Persian month
 * @param selectedYear Currently selected Iranian Solar year
 * @param visibleItems Number of items visible in each picker
 * @param onBirthdayUpdate Callback fired when user selects any date component
 */
@Composable
fun PersianDatePicker(
    modifier: Modifier = Modifier,
    days: List<Int> = (1..30).toList(),
    months: List<String> = stringArrayResource(R.array.persian_months).toList(),
    years: List<Int> = (1323..1390).toList(),
    selectedDay: Int,
    selectedMonth: Int,
    selectedYear: Int,
    visibleItems: Int = 5,
    onBirthdayUpdate: (day: Int, month: Int, year: Int) -> Unit
) {
    Box(
        modifier = modifier.padding(start = 40.dp, top = 32.dp, end = 40.dp)
    ) {
        // Lines framing the selected row of the pickers
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(start = 0.5.dp, end = 0.5.dp, bottom = 47.dp)
                .height(1.dp)
                .background(LocalProvider.current.divider)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(start = 0.5.dp, top = 47.dp, end = 0.5.dp)
                .height(1.dp)
                .background(LocalProvider.current.divider)
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ItemPicker(
                items = days.map(Int::toString),
                selectedItem = selectedDay.toString(),
                onItemSelected = { onBirthdayUpdate(days[it], selectedMonth, selectedYear) },
                visibleItems = visibleItems,
                itemWidth = 21.dp
            )

            ItemPicker(
                items = months,
                selectedItem = months[selectedMonth],
                onItemSelected = remember(onBirthdayUpdate, selectedDay, selectedYear) {
                    { onBirthdayUpdate(selectedDay, it, selectedYear) }
                },
                visibleItems = visibleItems,
                itemPadding = 34.dp,
                itemWidth = 75.dp
            )

            ItemPicker(
                items = years.map(Int::toString),
                selectedItem = selectedYear.toString(),
                onItemSelected = { onBirthdayUpdate(selectedDay, selectedMonth, years[it]) },
                visibleItems = visibleItems,
                itemWidth = 40.dp
            )
        }
    }
}
