/*
 * Supplies two ready-made bodies for navigation buttons. Each is a composable lambda with a
 * RowScope receiver, so it can be passed straight into a Row-scoped content slot. Both lay out a
 * 24dp arrow icon and a small label side by side, but in opposite order. Icon tint and label style
 * are read from the app theme locals each time the lambda composes.
 */
package app.exercise.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.mirror
import com.calnotro.ir.R

object ExerciseNavButtons {

    /**
     * Draws the icon first and then the label, with 8dp of padding on the label's start side to
     * separate the two. The arrow drawable goes through mirror(), while nextButton uses the same
     * drawable without it.
     */
    val backButton: @Composable RowScope.() -> Unit = {
        val iconSize = Modifier.size(24.dp).mirror()

        Icon(
            painterResource(R.drawable.ic_arrow_left),
            contentDescription = null,
            modifier = iconSize,
            tint = LocalAppColors.current.iconTint
        )

        val paddingStart = Modifier.padding(start = 8.dp)

        Text(
            text = stringResource(R.string.label_back),
            modifier = paddingStart,
            style = LocalAppTypography.current.text10Regular
        )
    }

    /**
     * Draws the label first and then the icon. The 8dp padding sits on the label's end side so the
     * gap still falls between the two.
     */
    val nextButton: @Composable RowScope.() -> Unit = {
        val paddingEnd = Modifier.padding(end = 8.dp)

        Text(
            text = stringResource(R.string.label_next),
            modifier = paddingEnd,
            style = LocalAppTypography.current.text10Regular
        )

        val iconSize = Modifier.size(24.dp)

        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = null,
            modifier = iconSize,
            tint = LocalAppColors.current.iconTint
        )
    }

}
