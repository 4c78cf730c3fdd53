/*
 * Provides two composable lambdas used as text-button content in a RowScope. The back button puts
 * the arrow before its label, and the next button puts it after. Both use the same left-arrow
 * drawable, a 24dp icon, the icon tint from ColorLocals and the text10Regular style, with 8dp
 * padding on the side of the text facing the icon. Because they live in an object, each lambda is
 * created once and then shared.
 */
package app.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.theme.ColorLocals
import app.theme.IranYekanFonts
import app.util.ComposeUtils
import com.calnotro.ir.R

/**
 * Only the back icon's modifier goes through ComposeUtils.mirrored; the next icon draws the same
 * drawable unchanged.
 */
internal object TextButtonComposableSingletons {

    /**
     * composable lambda
     */
    val backButtonLambda: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = null,
            modifier = ComposeUtils.mirrored(Modifier.size(24.dp)),
            tint = ColorLocals.localColors.current.iconTint
        )
        Text(
            text = StringResources.getString(
                R.string.label_back
            ),
            modifier = Modifier.padding(start = 8.dp),
            style = IranYekanFonts.localTypography.current.text10Regular()
        )
    }

    /**
     * composable lambda
     */
    val nextButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = StringResources.getString(
                R.string.label_next
            ),
            modifier = Modifier.padding(end = 8.dp),
            style = IranYekanFonts.localTypography.current.text10Regular()
        )
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = ColorLocals.localColors.current.iconTint
        )
    }
}
