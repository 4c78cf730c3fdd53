/*
 * Holds reusable composable lambdas for the done-exercise screen: two lazy-list item bodies and
 * one row body for a label. The lambdas only build UI when they are invoked inside composition,
 * and the all-workouts lambda reads its color and typography from composition locals through
 * current at that point.
 */
package app.exercise.done

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.theme.ColorLocals
import app.theme.IranYekanFonts
import com.calnotro.ir.R

/**
 * Values are lambdas rather than functions, so callers can pass them directly as item or row
 * content.
 */
object DoneExerciseComposables {

    /**
     * Draws the well-done icon in its own colors, because Color.Unspecified turns off tinting. The
     * all-done label follows, and the icon's 20dp bottom padding plus the text's 20dp top padding
     * leave a 40dp gap between them.
     */
    val allWorkoutsDoneContent: @Composable LazyItemScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_welldone),
            contentDescription = null,
            modifier = Modifier.padding(top = 48.dp, bottom = 20.dp),
            tint = Color.Unspecified
        )
        val text = StringResources.localizedString(R.string.label_all_workouts_done)
        val style = IranYekanFonts.lazyTypography.current.text15Bold
        Text(
            text,
            Modifier.padding(top = 20.dp),
            ColorLocals.localAppColors.current.textColor,
            style = style
        )
    }

    /**
     * Blank list item that only takes up 128dp of height.
     */
    val spacerContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(128.dp))
    }

    /**
     * Label text with default style and color, meant for a Row.
     */
    val exerciseDoneLabelContent: @Composable RowScope.() -> Unit = {
        Text(
            text = StringResources.localizedString(R.string.label_exercise_done)
        )
    }
}
