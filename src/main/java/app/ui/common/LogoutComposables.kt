/*
 * Holds reusable Compose content for a logout confirmation: a centered message, a centered detail
 * text, plain labels for the No and Logout buttons, and a wrapper that shows the detail
 * right-to-left. Colors and text styles come from ColorLocals and TypographyLocals, so these
 * lambdas must run inside a composition that provides them.
 */
package app.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.res.stringResource
import app.theme.ColorLocals
import app.theme.TypographyLocals
import com.calnotro.ir.R

object LogoutComposables {
    val lambdaLogoutMessage: @Composable () -> Unit = {
        Text(
            stringResource(R.string.msg_are_you_sure_logout),
            modifier = Modifier.fillMaxWidth(),
            color = ColorLocals.providedColors.current.secondaryText,
            textAlign = TextAlign.Center,
            style = TypographyLocals.providedTypography.current.text14Medium
        )
    }
    /**
     * The RowScope receiver fits button content slots. This label sets the primaryText color
     * explicitly.
     */
    val lambdaOutlinedNo: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.label_no),
            color = ColorLocals.providedColors.current.primaryText,
            style = TypographyLocals.providedTypography.current.text14Medium
        )
    }

    /**
     * No color is passed, so the Text falls back to the surrounding LocalContentColor, such as the
     * content color of the enclosing button.
     */
    val lambdaLogoutButton: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.label_logout),
            style = TypographyLocals.providedTypography.current.text14Medium
        )
    }

    val lambdaLogoutDetail: @Composable () -> Unit = {
        Text(
            stringResource(R.string.msg_logout_detail),
            modifier = Modifier.fillMaxWidth(),
            color = ColorLocals.providedColors.current.secondaryText,
            textAlign = TextAlign.Center,
            style = TypographyLocals.providedTypography.current.text10LineHeight
        )
    }


    /**
     * Forces Rtl layout direction for the detail text whatever the device direction is.
     */
    val lambdaRtlLayout: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl,
            content = lambdaLogoutDetail
        )
    }

}
