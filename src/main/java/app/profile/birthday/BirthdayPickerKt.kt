/*
 * Shows a birthday picker sheet. BirthdayRoute collects the view model's birthday and, once it is
 * non-null, draws BirthdayDialog: a header, three scrolling pickers for day, month and year, and a
 * save button. Picker choices leave through callbacks that the route fills with adapter objects
 * writing to the view model's birthdayState. The day list is rebuilt on every recomposition, so
 * its length follows the chosen month.
 */
package app.profile.birthday

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel as hiltViewModel
import com.calnotro.ir.R
import com.calnotro.ir.profile.birthday.BirthdayViewModel
import app.calendar2.CalendarDate
import app.components.PulseButton as Clickable
import app.textfield.PulseInfiniteItemPicker
import app.ui.sheet.SheetHeader
import app.theme.LocalAppColors

/**
 * Holds no date of its own: it redraws only when the caller passes a new birthday, and edits go
 * out through the three change callbacks.
 */
@Composable
fun BirthdayDialog(
    birthday: CalendarDate,
    onDismiss: Function0<Unit>,
    onSaveClick: Function0<Unit>,
    onDayChange: Function1<Int, Unit>,
    onMonthChange: Function1<Int, Unit>,
    onYearChange: Function1<Int, Unit>,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp).background(
        color = LocalAppColors.current.surface,
        shape = RectangleShape,
    )) {
        SheetHeader(
            onCloseClick = onDismiss,
            titleRes = R.string.choose_your_birthday,
        )
        // The day list runs from 1 to the month length that the date's own calendar gives for its
        // year and month, so a 31-day month yields 1 through 31 and a shorter month drops the last
        // entries.
        DatePickerFields(
            days = (1..birthday.calendarType.calendar.lengthOfMonth(birthday.year, birthday.month)).toList(),
            selectedDay = birthday.dayOfMonth,
            selectedMonth = birthday.month,
            selectedYear = birthday.year,
            onDayChange = onDayChange,
            onMonthChange = onMonthChange,
            onYearChange = onYearChange,
        )
        // Runs onSaveClick first and onDismiss after it, so the save callback starts before the
        // sheet closes.
        Clickable(
            onClick = {
                onSaveClick.invoke()
                onDismiss.invoke()
            },
            modifier = Modifier.fillMaxWidth().padding(
                top = 24.dp,
                bottom = 40.dp,
            ),
        ) {
            BasicText(text = stringResource(R.string.save))
        }
    }
}

/**
 * Each picker reports the index of the chosen row. Days and years are mapped back through their
 * lists to values, while the month index is passed on unchanged. The defaults give a 30-day list
 * and the years 1323 to 1390.
 */
@Composable
fun DatePickerFields(
    modifier: Modifier = Modifier,
    days: List<Int> = (1..30).toList(),
    months: List<String> = stringArrayResource(
        R.array.persian_months,
    ).toList(),
    years: List<Int> = (1323..1390).toList(),
    selectedDay: Int,
    selectedMonth: Int,
    selectedYear: Int,
    visibleCount: Int = 5,
    onDayChange: Function1<Int, Unit>,
    onMonthChange: Function1<Int, Unit>,
    onYearChange: Function1<Int, Unit>,
) {
    Box(modifier = modifier.padding(
        start = 40.dp,
        top = 32.dp,
        end = 40.dp,
    )) {
        // Thin lines above and below the centered selection row
        Box(modifier = Modifier.fillMaxWidth().align(Alignment.Center).padding(
            start = 0.5.dp,
            end = 0.5.dp,
            bottom = 47.dp,
        ).height(1.dp).background(
            color = LocalAppColors.current.divider,
        ))
        // Each divider box is 47dp of padding plus a 1dp line, 48dp in all, and is centered, so
        // the two lines land about 24dp above and 24dp below the middle and frame the selection
        // band.
        Box(modifier = Modifier.fillMaxWidth().align(Alignment.Center).padding(
            start = 0.5.dp,
            top = 47.dp,
            end = 0.5.dp,
        ).height(1.dp).background(
            color = LocalAppColors.current.divider,
        ))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Maps index to value: choosing row 0 calls onDayChange with days[0], which is 1 for a
            // list starting at 1.
            PulseInfiniteItemPicker(
                items = days.map { it.toString() },
                selectedItem = selectedDay.toString(),
                onSelected = { onDayChange.invoke(days[it]) },
                visibleCount = visibleCount,
                width = 21.dp,
            )
            // The selected month is used directly as an index into months, so it must lie in 0
            // until months.size or get throws.
            PulseInfiniteItemPicker(
                items = months,
                selectedItem = months.get(
                    index = selectedMonth,
                ),
                onSelected = { onMonthChange.invoke(it) },
                visibleCount = visibleCount,
                height = 34.dp,
                width = 75.dp,
            )
            PulseInfiniteItemPicker(
                items = years.map { it.toString() },
                selectedItem = selectedYear.toString(),
                onSelected = { onYearChange.invoke(years[it]) },
                visibleCount = visibleCount,
                width = 40.dp,
            )
        }
    }
}

@Composable
internal fun BirthdayRoute(
    viewModel: BirthdayViewModel = hiltViewModel(),
    onDismiss: Function0<Unit>,
) {
    val birthday = viewModel.birthday.collectAsState().value
    // Nothing is drawn until the view model's birthday holds a value.
    if (birthday != null) {
        BirthdayDialog(
            birthday = birthday,
            onDismiss = onDismiss,
            onSaveClick = BirthdaySaveAction(
                viewModel = viewModel,
                onSaved = onDismiss,
            ),
            onDayChange = DayChangeAdapter(
                viewModel = viewModel,
            ),
            onMonthChange = MonthChangeAdapter(
                viewModel = viewModel,
            ),
            onYearChange = YearChangeAdapter(
                viewModel = viewModel,
            ),
        )
    }
}
