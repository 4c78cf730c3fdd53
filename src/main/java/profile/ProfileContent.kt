/*
 * Renders the questionnaire step picked from questions by currentQuestion: radio lists for goal,
 * gender, level and days per week, a date picker for the birthday, number wheels for height and
 * weight, and a summary of tappable rows. The composable keeps no state of its own. Every pick
 * goes back through a callback and appears only after the caller updates profileArgs and the
 * screen recomposes.
 */
package profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.injection.SpecializedUiState
import app.injection.WizardStep
import app.model.Gender
import app.profile.birthday.DatePickerFields
import app.textfield.PulseInfiniteItemPicker
import app.theme.LocalAppColors
import com.calnotro.ir.R
import com.calnotro.ir.feature.wizard.specialized.main.PersonalDetail

/** The questionnaire's answers to its current question (the steps of [profileArgs]), each answer reported as picked. */
@Composable
fun ProfileContent(
    profileArgs: SpecializedUiState,
    onWeightChange: (Int) -> Unit,
    onLevelClick: (Int) -> Unit,
    onGenderClick: (Gender) -> Unit,
    onUserGoalClick: (Int) -> Unit,
    onWorkoutPerWeekClick: (Int) -> Unit,
    onHeightChange: (Int) -> Unit,
    onUserBirthdayChange: (year: Int, month: Int, day: Int) -> Unit,
    onPersonalInformationClick: (PersonalDetail) -> Unit,
) {
    val state = profileArgs
    // Throws IndexOutOfBoundsException when currentQuestion is outside the questions list.
    when (state.questions[state.currentQuestion]) {
        // the choices' indices leave out NOT_SET, as the ViewModel's handlers count them
        WizardStep.TARGET -> Answers(
            listOf(R.string.label_goal_fat_burning, R.string.label_goal_muscle_building, R.string.label_goal_fitness),
            state.userGoal.ordinal - 1, onUserGoalClick,
        )
        // Row indices are shifted by one against the enum. Tapping the second row (index 1)
        // reports Gender.entries[2], and a gender at ordinal 0 gives a selection of -1, which
        // matches no row.
        WizardStep.GENDER -> Answers(listOf(R.string.male, R.string.female), state.userGender.ordinal - 1) {
            onGenderClick(Gender.entries[it + 1])
        }
        // Each change resends the other two parts unchanged from the current birthday, so the
        // caller always gets a full year, month and day.
        WizardStep.BIRTHDAY -> DatePickerFields(
            selectedDay = state.userBirthday.dayOfMonth,
            selectedMonth = state.userBirthday.month,
            selectedYear = state.userBirthday.year,
            onDayChange = { onUserBirthdayChange(state.userBirthday.year, state.userBirthday.month, it) },
            onMonthChange = { onUserBirthdayChange(state.userBirthday.year, it, state.userBirthday.dayOfMonth) },
            onYearChange = { onUserBirthdayChange(it, state.userBirthday.month, state.userBirthday.dayOfMonth) },
        )
        // Heights run from 100 to 220 and weights from 30 to 200. A saved weight of 250 matches no
        // wheel row, so the opening effect replaces it with 30.
        WizardStep.HEIGHT -> NumberAnswer(100..220, state.userHeight, onHeightChange)
        WizardStep.WEIGHT -> NumberAnswer(30..200, state.userWeight, onWeightChange)
        // ordinal - 1 puts the constant after the first at row 0; the first constant gives -1 and
        // leaves every button off.
        WizardStep.LEVEL -> Answers(
            listOf(R.string.label_level_beginner, R.string.label_level_intermediate, R.string.label_level_advanced),
            state.userLevel.ordinal - 1, onLevelClick,
        )
        WizardStep.DAYSPERWEEK -> Answers(
            listOf(R.string.label_days_trainer_recommendation, R.string.label_days_two_to_three,
                R.string.label_days_three_to_four, R.string.label_days_five_to_six),
            state.userTrainingPerWeek.ordinal - 1, onWorkoutPerWeekClick,
        )
        // the saved data, each row opening its own sheet
        WizardStep.SUMMARY -> Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Each row reports the PersonalDetail paired with its label, so changing what a row
            // opens means changing its pair here.
            listOf(
                R.string.label_gender to PersonalDetail.CONTINUE, R.string.choose_your_birthday to PersonalDetail.TRY_AGAIN,
                R.string.label_select_your_height to PersonalDetail.FILL_INFORMATION,
                R.string.label_determine_your_weight to PersonalDetail.SYNC_INFORMATION_IN_APPLE_HEALTH,
            ).forEach { (label, detail) ->
                Text(stringResource(label), Modifier.fillMaxWidth().clickable { onPersonalInformationClick(detail) },
                    color = LocalAppColors.current.textPrimary)
            }
        }
    }
}

@Composable
private fun Answers(labels: List<Int>, selected: Int, onClick: (Int) -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // A row and its radio button report the same index, so a tap anywhere on the row counts as
        // a pick.
        labels.forEachIndexed { index, label ->
            Row(Modifier.fillMaxWidth().clickable { onClick(index) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = index == selected, onClick = { onClick(index) })
                Text(stringResource(label), color = LocalAppColors.current.textPrimary)
            }
        }
    }
}

@Composable
private fun NumberAnswer(range: IntRange, value: Int, onChange: (Int) -> Unit) {
    val items = range.map { it.toString() }
    // the answer kept is the row that the wheel shows as the step opens (its first row where the answer is none of them)
    LaunchedEffect(Unit) { onChange(range.first + items.indexOf(value.toString()).coerceAtLeast(0)) }
    Column(Modifier.fillMaxWidth().padding(top = 32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The picker reports a row index, not a value; adding range.first turns row 0 of the
        // height wheel into 100.
        PulseInfiniteItemPicker(items, value.toString(), { onChange(range.first + it) }, visibleCount = 5, width = 60.dp)
    }
}
