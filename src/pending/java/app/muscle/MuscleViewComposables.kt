/*
 * Holds the muscle view's small composable pieces as stored lambdas in one object, so each is
 * created once and passed by reference. They are a sheet drag handle, a close icon, a help text
 * and a help icon that opens a balloon window.
 */
package app.muscle

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.calnotro.ir.R
import com.skydoves.balloon.compose.BalloonWindow

internal object MuscleViewComposables {
    /**
     * The receiver is AnimatedVisibilityScope, so this can only be called inside
     * animated-visibility content. It draws a 5 dp rounded bar about 22% of the available width.
     */
    val dragHandle: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(0.2222f)
                .height(5.dp)
                .background(LocalAppColors.current.handleColor, RoundedCornerShape(8.dp))
        )
    }
    /**
     * Color.Unspecified leaves the drawable's own colors untinted, and the null description gives
     * the icon no accessibility label.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_close_circle), null, Modifier.padding(8.dp), Color.Unspecified)
    }
    val helpMessage: @Composable () -> Unit = {
        Text(
            stringResource(R.string.msg_muscle_view_help),
            color = LocalAppColors.current.textColor,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.text10Regular(),
        )
    }
    /**
     * Because padding comes after size, the 4 dp is taken out of the 24 dp box, and the click area
     * is the remaining inner region, 20 dp wide.
     */
    val helpIcon: @Composable (BalloonWindow) -> Unit = { balloonWindow ->
        val helpIconClickAction = remember(balloonWindow) { HelpIconClickAction(balloonWindow) }
        Icon(
            painterResource(R.drawable.ic_question),
            null,
            Modifier.size(24.dp).padding(start = 4.dp).clickable(onClick = helpIconClickAction),
            Color.Unspecified,
        )
    }
}
