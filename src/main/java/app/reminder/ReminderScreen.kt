/*
 * Draws the reminder settings screen. ReminderRoute reads the view model's state flow, checks the
 * exact-alarm permission on each resume, and hands the state and view-model methods to the
 * stateless ReminderContent. ReminderContent lays out the on/off row, the time picker, a weekday
 * header and the day grid inside one rounded card. Every control reads the same isEnabled flag.
 * Changes leave only through callbacks and come back as new state through the flow.
 */
package app.reminder

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.calnotro.ir.R
import com.calnotro.ir.profile.reminder.ReminderViewModel
import app.textfield.BackButton
import app.textfield.ScaffoldWithTopAppbar
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalPulseTypography
import app.filters.PulseSwitch
import app.ui.calendar.DayGrid
import app.ui.calendar.timePickerColumnsWithDefaults

@Composable
fun ReminderContent(
  reminderUiState: ReminderUiState,
  onBackClick: () -> Unit,
  onToggleSwitchButton: () -> Unit,
  onTimeChange: (Int, Int) -> Unit,
  onDayToggle: (Days) -> Unit,
) {
  ScaffoldWithTopAppbar(
    title = {
      BackButton(
        text = stringResource(R.string.label_notifications),
        icon = R.drawable.ic_arrow_back,
        onBackPressed = onBackClick,
      )
    },
  ) { _ ->
    Column(
      modifier = Modifier
        .padding(start = 16.dp, top = 29.dp, end = 16.dp)
        .background(
          color = LocalAppColors.current.borderColor3,
          shape = LocalAppShapes.current.large,
        )
        .padding(horizontal = 16.dp, vertical = 20.dp),
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.spacedBy(40.dp),
    ) {
      WorkoutReminder(
        isEnabled = reminderUiState.isEnabled,
        onToggleSwitchButton = onToggleSwitchButton,
      )
      // Each snap callback sends the full time and fills the other half from the current state.
      // For example, with 7:30 shown, snapping the hour to 8 calls onTimeChange(8, 30). The
      // lambdas capture this composition's state, so they see a newer minute only after
      // recomposition.
      timePickerColumnsWithDefaults(
        modifier = Modifier.fillMaxWidth(0.3841f),
        enabled = reminderUiState.isEnabled,
        visibleItemCount = 3,
        selectedHour = reminderUiState.selectedHour,
        selectedMinute = reminderUiState.selectedMinute,
        onHourSnapped = { onTimeChange(it, reminderUiState.selectedMinute) },
        onMinuteSnapped = { onTimeChange(reminderUiState.selectedHour, it) },
      )
      Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Image(
          painter = painterResource(R.drawable.ic_calendar),
          contentDescription = stringResource(R.string.label_select_weekday),
          modifier = Modifier.size(40.dp),
          alpha = if (reminderUiState.isEnabled) 1f else 0.5f,
        )
        Text(
          text = stringResource(R.string.label_select_weekday),
          style = LocalPulseTypography.current.xsRegular,
          modifier = Modifier
            .weight(1f)
            .padding(start = 4.dp),
          color = if (reminderUiState.isEnabled) {
            LocalAppColors.current.textPrimary
          } else {
            LocalAppColors.current.textSecondary
          },
        )
      }
      DayGrid(
        onDayClick = onDayToggle,
        days = reminderUiState.selectedDays,
        selectable = reminderUiState.isEnabled,
      )
    }
  }
}

@Composable
fun ReminderRoute(
  onBackClick: () -> Unit,
  onPermissionDenied: () -> Unit,
  reminderViewModel: ReminderViewModel = viewModel(),
) {
  // While the flow holds null, the composable returns early and draws nothing. It recomposes once
  // a non-null state arrives.
  val reminderUiState = reminderViewModel.reminderFlow.collectAsState().value ?: return

  // canScheduleExactAlarms was added in API 31
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    val context = LocalContext.current
    // remember keeps the service lookup from repeating on every recomposition.
    val alarmManager = remember { context.getSystemService(Context.ALARM_SERVICE) as AlarmManager }

    // Checking on each resume, not just once, catches a user coming back from system settings.
    // onPermissionDenied fires on every resume while exact alarms stay disallowed, so the caller
    // must tolerate repeated calls.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
      if (!alarmManager.canScheduleExactAlarms()) {
        onPermissionDenied()
      }
    }
  }

  // Passing view-model method references keeps ReminderContent free of the view model, so it can
  // be drawn from any ReminderUiState.
  ReminderContent(
    reminderUiState = reminderUiState,
    onBackClick = onBackClick,
    onToggleSwitchButton = reminderViewModel::updateSwitchState,
    onTimeChange = reminderViewModel::updateTime,
    onDayToggle = reminderViewModel::toggleDaySelection,
  )
}

@Composable
fun WorkoutReminder(
  isEnabled: Boolean,
  onToggleSwitchButton: () -> Unit,
) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Image(
      painter = painterResource(R.drawable.ic_workout_reminder),
      contentDescription = stringResource(R.string.label_workout_reminder),
      modifier = Modifier.size(40.dp),
    )
    Text(
      text = stringResource(R.string.label_workout_reminder),
      style = LocalPulseTypography.current.xsRegular,
      modifier = Modifier
        .weight(1f)
        .padding(start = 4.dp),
      color = LocalAppColors.current.textPrimary,
    )
    // The switch's new checked value is ignored. The view model settles the state through
    // onToggleSwitchButton, and the switch only moves once the updated isEnabled comes back.
    PulseSwitch(
      checked = isEnabled,
      onCheckedChange = { onToggleSwitchButton() },
    )
  }
}
