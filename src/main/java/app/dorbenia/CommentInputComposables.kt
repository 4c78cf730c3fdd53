/*
 * Holds two reusable composable lambdas for a comment input: the placeholder text for the opinion
 * field and the label for the submit button. Both read typography and colors from composition
 * locals when they run, so they must be invoked inside a theme that provides them.
 */
package app.dorbenia

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.theme.LocalPulseTypography
import com.calnotro.ir.R

object CommentInputComposables {

    /**
     * Drawn in the theme's placeholder color, so it reads as hint text inside the input.
     */
    val opinionField: @Composable () -> Unit = {
        val regularTypography = LocalPulseTypography.current.text12Regular()
        Text(
            text = stringResource(R.string.label_your_opinion),
            style = regularTypography,
            color = LocalAppColors.current.placeholder
        )

    }
    // Content of the comment submit button
    val submitCommentButton: @Composable RowScope.() -> Unit = {
        val mediumTypography = LocalPulseTypography.current.text14Medium()
        Text(
            text = stringResource(R.string.label_submit_comment),
            style = mediumTypography,
            color = LocalAppColors.current.primary,
        )
    }

}
