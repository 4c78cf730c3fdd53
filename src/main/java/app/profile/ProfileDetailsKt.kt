/*
 * Shows one step of a profile wizard: ProfileContent reads the current step from a
 * SpecializedUiState and picks a choice list, a gender selector, a Persian date picker, a native
 * height or weight picker, or a summary of the entered details. Each value shown comes from the
 * state, and each user change goes back up only through the callbacks passed in. Choice steps turn
 * an enum into AnswerChoice labels without its NOT_SET constant. Summary rows report which item
 * was tapped as a GenderNavigationAction.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.calendar2.CalendarDate
import app.injection.GenderNavigationAction
import app.injection.WizardStep.*
import app.injection.SpecializedUiState
import app.labels.frequencyName
import app.labels.goalName
import app.labels.workoutLevelName
import calendar.strings.Language
import app.model.FitnessGoal
import app.model.Gender
import app.model.TrainingLevel
import app.model.WorkoutFrequency
import app.theme.ColorLocals
import app.theme.IranYekanFonts
import app.ui.gender.GenderSelector
import app.wizard.AnswerChoice
import app.wizard.AnswerList
import com.calnotro.ir.R
import com.calnotro.ir.designsystem.heightpicker.HeightPicker
import com.calnotro.ir.designsystem.weightpicker.WeightPicker
import ui.compose.PersianDatePicker

/**
 * Chooses the UI for the current wizard step and passes the matching slice of state and callback
 * to it; the ColumnScope receiver is needed because the choice helpers align themselves within the
 * parent column.
 */
@Composable
fun ColumnScope.ProfileContent(
    state: SpecializedUiState,
    onUserGoalClick: (Int) -> Unit,
    onUserGenderClick: (Gender) -> Unit,
    onUserBirthdayClick: (year: Int, month: Int, day: Int) -> Unit,
    onUserHeightChange: (Int) -> Unit,
    onUserWeightChange: (Int) -> Unit,
    onLevelClick: (Int) -> Unit,
    onWorkoutDayPeerWeekClick: (Int) -> Unit,
    onPersonalInformationClick: (GenderNavigationAction) -> Unit,
) {
    with(state) {
        // currentQuestion must be a valid index into questions, otherwise the lookup throws before
        // anything is drawn.
        when (questions[currentQuestion]) {
            // NOT_SET is left out of the choices, so the selected index is shifted by one
            TARGET -> {
                // The shift is correct only while NOT_SET is the first FitnessGoal constant: a
                // goal at ordinal 3 becomes index 2 in the filtered list. Under the same rule, the
                // index given to onUserGoalClick is one less than the goal's ordinal.
                ChoiceQuestion(
                    selectedIndex = userGoal.ordinal - 1,
                    choices =
                    FitnessGoal.values()
                        .filterNot { it == FitnessGoal.NOT_SET }
                        .map { AnswerChoice(label = it.goalName) },
                    onAnswerClick = onUserGoalClick,
                )
            }

            GENDER ->
                ChoiceSelector(
                    selectedChoice = userGender,
                    onAnswerClick = onUserGenderClick,
                )

            BIRTHDAY ->
                BirthdayField(
                    birthday = userBirthday,
                    onBirthDayChange = onUserBirthdayClick,
                )

            HEIGHT ->
                HeightField(
                    selectedHeight = userHeight,
                    onHeightChange = onUserHeightChange,
                )

            WEIGHT ->
                WeightField(
                    selectedWeight = userWeight,
                    onWeightChange = onUserWeightChange,
                )

            // This uses the same pattern as TARGET, with TrainingLevel: NOT_SET is filtered out
            // and the ordinal is lowered by one, so onLevelClick receives a filtered-list index.
            LEVEL ->
                ChoiceQuestion(
                    selectedIndex = userLevel.ordinal - 1,
                    choices =
                    TrainingLevel.values()
                        .filterNot { it == TrainingLevel.NOT_SET }
                        .map { AnswerChoice(label = it.workoutLevelName) },
                    onAnswerClick = onLevelClick,
                )

            // This uses the same pattern again, with WorkoutFrequency, and the tapped
            // filtered-list index goes to onWorkoutDayPeerWeekClick.
            DAYSPERWEEK ->
                ChoiceQuestion(
                    selectedIndex = userTrainingPerWeek.ordinal - 1,
                    choices =
                    WorkoutFrequency.values()
                        .filterNot { it == WorkoutFrequency.NOT_SET }
                        .map { AnswerChoice(label = it.frequencyName) },
                    onAnswerClick = onWorkoutDayPeerWeekClick,
                )

            // Builds display strings for the summary. The birthday reads day, Persian month name,
            // then year, separated by spaces. Height and weight are plain integers with no unit
            // text. The last positional argument fills PersonalDetails' click callback.
            SUMMARY ->
                PersonalDetails(
                    gender = stringResource(
                        when (userGender) {
                            Gender.MALE -> R.string.male
                            Gender.FEMALE -> R.string.female
                            else -> 0
                        },
                    ),
                    birthday = "${userBirthday.dayOfMonth} ${userBirthday.getMonthName(Language.PERSIAN)} ${userBirthday.year}",
                    height = userHeight.toString(),
                    weight = userWeight.toString(),
                    onPersonalInformationClick,
                )
        }
    }
}

/**
 * Wraps AnswerList with fixed spacing and centers it horizontally in the enclosing column;
 * selectedIndex and the clicked index both refer to positions in choices.
 */
@Composable
fun ColumnScope.ChoiceQuestion(
    selectedIndex: Int,
    choices: List<AnswerChoice>,
    onAnswerClick: (Int) -> Unit,
) {
    AnswerList(
        selectedIndex = selectedIndex,
        modifier =
        Modifier
            .padding(start = 16.dp, top = 48.dp, end = 16.dp)
            .align(Alignment.CenterHorizontally),
        answerChoices = choices,
        onAnswerClick = onAnswerClick,
    )
}

/**
 * Centers GenderSelector in the enclosing column with only top spacing; the selected gender is
 * shown from state and taps are passed straight to onAnswerClick.
 */
@Composable
fun ColumnScope.ChoiceSelector(
    selectedChoice: Gender,
    onAnswerClick: (Gender) -> Unit,
) {
    GenderSelector(
        modifier =
        Modifier
            .padding(start = 0.dp, top = 48.dp, end = 0.dp, bottom = 0.dp)
            .align(Alignment.CenterHorizontally),
        onGenderClick = onAnswerClick,
        selectedGender = selectedChoice,
    )
}

/**
 * Fills the available space and centers the date picker inside it, starting from the stored
 * birthday's day, month and year.
 */
@Composable
fun BirthdayField(
    birthday: CalendarDate,
    onBirthDayChange: (year: Int, month: Int, day: Int) -> Unit,
) {
    Box(
        modifier =
        Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The picker reports values in day, month, year order, but onBirthDayChange takes year,
        // month, day, so the lambda swaps the first and last values before forwarding them.
        PersianDatePicker(
            modifier = Modifier.align(Alignment.Center),
            selectedDay = birthday.dayOfMonth,
            selectedYear = birthday.year,
            selectedMonth = birthday.month,
            onBirthdayUpdate = { day, month, year -> onBirthDayChange(year, month, day) },
        )
    }
}

@Composable
fun HeightField(
    selectedHeight: Int,
    onHeightChange: (Int) -> Unit,
) {
    // Hosts the View-based HeightPicker. The factory runs only when the view is first created and
    // there is no update block, so selectedHeight and onHeightChange are read once, and the picker
    // then keeps its own value.
    AndroidView(
        factory = { context ->
            HeightPicker(context).apply {
                userHeight = selectedHeight
                setOnHeightChangeListener { height ->
                    onHeightChange(height)
                }
            }
        },
        modifier = Modifier.padding(top = 48.dp, bottom = 64.dp),
    )
}

@Composable
fun WeightField(
    selectedWeight: Int,
    onWeightChange: (Int) -> Unit,
) {
    // Hosts WeightPicker the same way as HeightField, read once at creation, but it also stretches
    // to the full width.
    AndroidView(
        factory = { context ->
            WeightPicker(context).apply {
                weight = selectedWeight
                setOnWeightChangeListener { onWeightChange(it) }
            }
        },
        modifier = Modifier.fillMaxWidth().padding(top = 48.dp, bottom = 64.dp),
    )
}

/**
 * Draws one summary row: a leading icon, a label that takes the remaining width through
 * weight(1f), the value text and a trailing arrow. A divider follows unless showDivider is false.
 */
@Composable
fun DetailItem(
    icon: Int,
    label: Int,
    itemValue: String,
    showDivider: Boolean = true,
    onItemClick: () -> Unit,
) {
    // The whole row is the click target, and indication = null means a press shows no ripple or
    // highlight.
    Row(modifier = Modifier.clickable(interactionSource = MutableInteractionSource(), indication = null, onClick = onItemClick), verticalAlignment = Alignment.CenterVertically) {
        // Color.Unspecified leaves the drawable's own colors untinted; the icons carry no content
        // description.
        Icon(
            painter = painterResource(icon),
            contentDescription = "",
            tint = Color.Unspecified,
        )
        Text(
            text = stringResource(label),
            modifier = Modifier.padding(start = 4.dp).weight(1f),
            style = IranYekanFonts.typography.text12Medium,
            color = ColorLocals.current.text,
        )
        Text(
            text = itemValue,
            style = IranYekanFonts.typography.text10Regular,
            color = ColorLocals.current.textSecondary,
        )
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = "",
            modifier = Modifier.padding(start = 8.dp),
            tint = Color.Unspecified,
        )
    }
    if (showDivider) {
        Divider(
            modifier = Modifier.padding(vertical = 8.dp),
            color = Color.LightGray,
        )
    }
}

/**
 * Lists gender, birthdate, height and weight in that fixed order; each tap sends the matching
 * GenderNavigationAction. Only the last row drops its divider, so no line is drawn below the list.
 */
@Composable
fun PersonalDetails(
    gender: String,
    birthday: String,
    height: String,
    weight: String,
    onPersonalDetailCLick: (type: GenderNavigationAction) -> Unit,
) {
    Column(modifier = Modifier.padding(start = 8.dp, top = 48.dp, end = 16.dp)) {
        DetailItem(
            icon = R.drawable.ic_gender,
            label = R.string.label_sexuality,
            itemValue = gender,
            onItemClick = { onPersonalDetailCLick(GenderNavigationAction.GENDER) })
        DetailItem(
            icon = R.drawable.ic_calendar,
            label = R.string.label_birthdate,
            itemValue = birthday,
            onItemClick = { onPersonalDetailCLick(GenderNavigationAction.BIRTHDAY) })
        DetailItem(
            icon = R.drawable.ic_height,
            label = R.string.label_height,
            itemValue = height,
            onItemClick = { onPersonalDetailCLick(GenderNavigationAction.HEIGHT) })
        DetailItem(
            icon = R.drawable.ic_weight,
            label = R.string.label_weight,
            itemValue = weight,
            showDivider = false,
            onItemClick = { onPersonalDetailCLick(GenderNavigationAction.WEIGHT) })
    }
}
