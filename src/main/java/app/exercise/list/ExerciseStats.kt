/*
 * Draws a full-width rounded card that shows three numeric statistics side by side. StatsRow
 * builds the themed Surface and Row and passes each count, with its icon and string resource, to
 * StatItem. StatItem stacks the icon above a single line of text in which the number and its label
 * are styled differently. The cells appear in the order calories, exercises, minutes, which
 * differs from the parameter order of StatsRow.
 */
package app.exercise.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import com.calnotro.ir.R

/**
 * label is a string resource id and value is the number printed before it. The caller's modifier
 * carries the cell's weight and width.
 */
@Composable
fun StatItem(
    modifier: Modifier,
    @DrawableRes icon: Int,
    label: Int,
    value: Int
) {
    // The 20dp vertical padding is added to the caller's modifier, so each cell keeps its weight
    // while gaining top and bottom space.
    val columnModifier = modifier.padding(vertical = 20.dp)

    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified leaves the drawable's own colours untouched instead of tinting it.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = Color.Unspecified
        )

        val textModifier = Modifier.padding(top = 10.dp)

        // Labels with specific format styles
        val annotatedText = buildAnnotatedString {
            // The trailing space in the appended value separates the number from the label. For
            // example, value 120 and a calorie label give "120 " in medium 12 followed by the
            // label text in regular 10.
            withStyle(LocalAppTypography.current.text12Medium.toSpanStyle()) {
                append("$value ")
            }
            withStyle(LocalAppTypography.current.text10Regular.toSpanStyle()) {
                // stringResource can be called here because the builder lambda runs inline inside
                // this composable.
                append(stringResource(label))
            }
        }

        Text(
            text = annotatedText,
            modifier = textModifier,
            color = LocalAppColors.current.textColor
        )
    }
}

/**
 * Counts are shown exactly as passed, with no formatting or range checks.
 */
@Composable
fun StatsRow(
    calories: Int,
    minutes: Int,
    exercises: Int
) {
    val paddingModifier = Modifier.fillMaxWidth(1.0f)

    Surface(
        modifier = paddingModifier,
        shape = LocalAppShapes.current.medium,
        color = LocalAppColors.current.surface
    ) {
        val boxModifier = Modifier.fillMaxWidth(1.0f)

        Row(
            modifier = boxModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A weight of 1 with fill set to true gives each of the three cells an equal third of
            // the row width. The other two cells build the same modifier inline.
            val cellModifier = Modifier.weight(1.0f, true)

            StatItem(
                modifier = cellModifier.fillMaxWidth(1.0f),
                icon = R.drawable.ic_calorie,
                label = R.string.label_calorie,
                value = calories
            )

            StatItem(
                modifier = Modifier.weight(1.0f, true).fillMaxWidth(1.0f),
                icon = R.drawable.ic_dumbbell,
                label = R.string.label_exercise,
                value = exercises
            )

            StatItem(
                modifier = Modifier.weight(1.0f, true).fillMaxWidth(1.0f),
                icon = R.drawable.ic_clock,
                label = R.string.label_min,
                value = minutes
            )
        }
    }
}
