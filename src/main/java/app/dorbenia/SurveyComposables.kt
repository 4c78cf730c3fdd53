/*
 * Renders a post-training survey card without holding any state of its own. Every value arrives as
 * a parameter and every user action leaves through a callback, so the caller owns the chosen
 * level, the option map, the comment text and the submission state. surveyContent is the entry
 * point. It always shows the question and the level icons. Only once a level is chosen does it add
 * the level's subtitle, the option checkboxes, the comment field and a footer picked by the
 * registration state.
 */
package app.dorbenia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.calnotro.ir.R
import components.CheckboxRow
import app.textfield.LoadingAnimation
import app.components.PulseButton as PrimaryButton
import app.textfield.TextField
import app.exercise.done.SatisfactionLevel
import app.exercise.done.SurveyOption
import app.exercise.done.SurveyRegistrationState
import app.theme.AppColors
import theme.AppTypography
import theme.LocalShapes

/**
 * Shows whatever comment is passed in. Each keystroke goes to onCommentChange, and the visible
 * text changes only when the caller passes the new string back. Focused, unfocused and error
 * borders all use AppColors.border, so focus does not change the outline. The disabled border
 * matches the background.
 */
@Composable
fun commentField(comment: String, onCommentChange: (String) -> Unit) {
    TextField(
        value = comment,
        onValueChange = onCommentChange,
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        textStyle = AppTypography.text14Black,
        hint = {
            Text(text = stringResource(R.string.hint_write_comment))
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.None),
        shape = LocalShapes.current.medium,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = AppColors.background,
            disabledBorderColor = AppColors.background,
            errorBorderColor = AppColors.border,
            focusedBorderColor = AppColors.border,
            unfocusedBorderColor = AppColors.border
        )
    )
}

/**
 * Draws one clickable icon per entry of SatisfactionLevel.all, in that list's order. selectedId is
 * compared against each level's id. For example, with selectedId 2 the icon whose id is 2 stays at
 * alpha 1 and every other icon drops to 0.5. With null, all icons are at full opacity.
 */
@Composable
fun satisfactionOptionsRow(
    modifier: Modifier = Modifier,
    selectedId: Int?,
    onSatisfactionClick: (SatisfactionLevel) -> Unit
) {
    Row(
        modifier = modifier
            .padding(24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        SatisfactionLevel.all.forEach { satisfaction ->
            Icon(
                painter = painterResource(id = satisfaction.iconId),
                contentDescription = "",
                modifier =
                    Modifier
                        .clip(CircleShape)
                        .clickable {
                            // Passes the whole level rather than its id. Clicking the level that
                            // is already selected still fires the callback, and the caller decides
                            // what changes.
                            onSatisfactionClick(satisfaction)
                        }.alpha(
                            // Once a level is chosen, the other levels are dimmed
                            if (selectedId != null && satisfaction.id != selectedId) 0.5f else 1f
                        ),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Builds one row per map entry, in the map's iteration order. The Boolean sets whether that row's
 * checkbox is shown as selected. A click only reports the option, so any toggling has to happen in
 * the caller's map.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun satisfactionChoices(
    options: Map<SurveyOption, Boolean>,
    onOptionClick: (SurveyOption) -> Unit
) {
    Column(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        options.forEach { (option, isSelected) ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Minimum interactive size enforcement is turned off here, which is why the
                // ExperimentalMaterialApi opt-in is needed. Material components inside CheckboxRow
                // then keep their own size instead of being padded out to the minimum touch
                // target, so the checkbox sits tight against its label.
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    CheckboxRow(
                        selected = isSelected,
                        onClick = {
                            onOptionClick(option)
                        }
                    )
                }
                Text(
                    text = stringResource(option.titleId),
                    color = AppColors.text,
                    style = AppTypography.text14Black
                )
            }
        }
    }
}

/**
 * Takes no parameters and always shows the same tick icon and success-coloured label, centred in a
 * padded row.
 */
@Composable
fun submittedMessage() {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(32.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_tick),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(R.string.label_comment_submitted),
            modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
            color = AppColors.success,
            style = AppTypography.text15Regular
        )
    }
}

/**
 * The satisfaction argument drives two things: which icon stays undimmed, through its id, and
 * whether the detail section below the icons exists at all.
 */
@Composable
fun surveyContent(
    surveyRegistrationState: SurveyRegistrationState,
    satisfactionsOptions: Map<SurveyOption, Boolean>,
    satisfaction: SatisfactionLevel?,
    comment: String,
    onSatisfactionClick: (SatisfactionLevel) -> Unit,
    onSatisfactionOptionClick: (SurveyOption) -> Unit,
    onCommentChange: (String) -> Unit,
    onSubmitClick: () -> Unit
) {
    Column(
        modifier =
            Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .clip(LocalShapes.current.medium)
                .background(AppColors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.label_how_was_your_training),
            Modifier
                .padding(start = 16.dp, top = 12.dp)
                .align(Alignment.Start),
            style = AppTypography.text15Regular,
            color = AppColors.text
        )
        satisfactionOptionsRow(selectedId = satisfaction?.id, onSatisfactionClick = onSatisfactionClick)
        // The detail section is composed only while a level is chosen. Passing null hides the
        // options, the comment field and the footer, even if the caller still holds selections or
        // text for them.
        satisfaction?.let {
            Divider(
                color = AppColors.divider,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp),
                thickness = 1.dp
            )
            Text(
                text = stringResource(id = it.subtitleId),
                style = AppTypography.text13Regular,
                color = AppColors.text,
                modifier = Modifier
                    .padding(start = 24.dp, top = 24.dp, bottom = 16.dp)
                    .align(Alignment.Start)
            )
            satisfactionChoices(options = satisfactionsOptions, onOptionClick = onSatisfactionOptionClick)
            commentField(comment, onCommentChange)
            // The footer is chosen by state. Any value other than the three handled below renders
            // no footer.
            when (surveyRegistrationState) {
                SurveyRegistrationState.NOT_SUBMITTED -> {
                    PrimaryButton(
                        onClick = onSubmitClick,
                        modifier = Modifier.padding(top = 32.dp, bottom = 32.dp)
                    ) {
                        Text(text = stringResource(R.string.action_submit))
                    }
                }

                // While submitting, the button is swapped for a loading animation, so no second
                // submit can be started from this card.
                SurveyRegistrationState.SUBMITTING -> {
                    Box(modifier = Modifier.padding(top = 32.dp, bottom = 36.dp)) {
                        LoadingAnimation()
                    }
                }

                // After submission the confirmation message replaces the button. The options and
                // comment field above it are still composed.
                SurveyRegistrationState.SUBMITTED -> {
                    submittedMessage()
                }

                else -> {
                }
            }
        }
    }
}
