/*
 * Renders a two-option gender picker: a row holding a female choice, an "or" text and a male
 * choice, each choice an icon above a label. GenderSelector works out which option is selected by
 * comparing it with selectedGender and hands the same callback to both options. GenderRadioButton
 * draws one option inside the row's scope, so it can take a weighted share of the width. No
 * selection is held here: a tap only reports the gender through onGenderClick, and the icon
 * changes only once the caller passes a new selectedGender.
 */
package app.ui.gender

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.Gender
import app.theme.ColorLocals
import app.theme.IranYekanFonts
import app.theme.genderTextColor
import app.theme.localColors
import app.theme.orTextColor
import app.theme.text12Regular
import com.calnotro.ir.R

@Composable
fun GenderRadioButton(
    buttonScope: RowScope,
    gender: Gender,
    selected: Boolean,
    onClick: (Gender) -> Unit,
    spacing: Dp
) {
    // Remembered so the same interaction source lasts across recompositions; clickable gets it
    // with a null indication, so taps show no ripple.
    val mutableInteractionSource = remember {
        MutableInteractionSource()
    }
    // Keyed on gender, so the string resource id is recomputed only when the gender changes; any
    // gender other than MALE or FEMALE gets label_not_set.
    val label = remember(gender) {
        when (gender) {
            Gender.MALE -> R.string.male

            Gender.FEMALE -> R.string.female

            else -> R.string.label_not_set
        }
    }
    Column(
        modifier = with(buttonScope) {
            // A weight of 1 with fill set to true gives each option an equal share of the row
            // width left after the spacing and the "or" text. Clicking is disabled while the
            // option is selected, so tapping the current choice never calls onClick again.
            Modifier.weight(1F, true).clickable(
                interactionSource = mutableInteractionSource,
                indication = null,
                enabled = !selected
            ) {
                onClick(gender)
            }
        },
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fades between the selected and unselected icon
        Crossfade(
            targetState = selected,
            modifier = Modifier.fillMaxWidth(),
            animationSpec = tween(800),
            label = "Gender"
        ) {
            // Here it is the crossfade's target state, the selected flag. Genders other than MALE
            // or FEMALE always show the unselected male icon, whatever the selection.
            val drawable = when (gender) {
                Gender.MALE -> if (it) R.drawable.ic_selected_male else R.drawable.ic_unselected_male
                Gender.FEMALE -> if (it) R.drawable.ic_selected_female else R.drawable.ic_unselected_female
                else -> R.drawable.ic_unselected_male
            }
            val painter = painterResource(drawable)
            Image(
                painter = painter,
                contentDescription = stringResource(label),
                modifier = Modifier.fillMaxWidth()
            )
        }
        Text(
            text = stringResource(label),
            color = ColorLocals.localColors.current.genderTextColor(),
            style = IranYekanFonts.localTypography.current.text12Regular()
        )
    }
}

@Composable
fun GenderSelector(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 40.dp,
    radioSpacing: Dp = 24.dp,
    selectedGender: Gender,
    onGenderClick: (Gender) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        GenderRadioButton(
            buttonScope = this,
            gender = Gender.FEMALE,
            selected = Gender.FEMALE == selectedGender,
            onClick = onGenderClick,
            spacing = radioSpacing
        )

        Text(
            text = stringResource(R.string.or),
            color = ColorLocals.localColors.current.orTextColor(),
            style = IranYekanFonts.localTypography.current.text12Regular()
        )

        GenderRadioButton(
            buttonScope = this,
            gender = Gender.MALE,
            selected = Gender.MALE == selectedGender,
            onClick = onGenderClick,
            spacing = radioSpacing
        )
    }
}
