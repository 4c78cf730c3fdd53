/*
 * Provides RowScope content for the Instagram and website links, each drawn as an accent-colored
 * label followed by an icon.
 */
package app.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.theme.ColorLocals
import app.theme.TypographyLocals
import app.theme.accent
import com.calnotro.ir.R

object SocialLinkComposables {
    /**
     * The label and icon sit in the calling Row in that order. The label's 17.dp end padding sets
     * the gap between them, and Color.Unspecified keeps the drawable's own colors untinted. The
     * icon is inset by 2.67.dp on every side.
     */
    val lambdaInstagramLink: @Composable RowScope.() -> Unit = {

        Text(
            StringResources.getString(R.string.label_instagram),
            style = TypographyLocals.providedTypography.current.text14Medium,
            color = ColorLocals.providedColors.current.accent(),
            modifier = Modifier.padding(end = 17.dp)
        )
        Icon(
            painterResource(id = R.drawable.ic_insta),
            tint = Color.Unspecified,
            contentDescription = "",
            modifier = Modifier.padding(2.67.dp)
        )
    }

    /**
     * Uses the same label-then-icon layout, 17.dp gap and untinted drawable as the Instagram link,
     * but this icon has no inset padding.
     */
    val lambdaWebsiteLink: @Composable RowScope.() -> Unit = {
        Text(
            StringResources.getString(R.string.label_website),
            style = TypographyLocals.providedTypography.current.text14Medium,
            color = ColorLocals.providedColors.current.accent(),
            modifier = Modifier.padding(end = 17.dp)
        )
        Icon(
            painterResource(id = R.drawable.ic_global),
            tint = Color.Unspecified,
            contentDescription = "",
        )
    }
}
