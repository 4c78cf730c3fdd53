/*
 * Lays out a full-width bar at least buttonHeight dp tall holding an optional leading icon button,
 * text, slot content and trailing icon button, each placed through its own ConstraintLayout
 * reference. A part is emitted only when its argument is non-null; the icon buttons run
 * onStartClick and onEndClick, which default to no-ops. The text style defaults to text15Bold
 * recoloured with textPrimary.
 */
package app.textfield

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.theme.LocalAppColors
import app.theme.LocalPulseTypography
import c0.r1_2

/**
 * Sizes are plain floats converted to dp where used; buttonHeight is only a minimum bar height.
 */
const val buttonHeight = 64f
const val iconPadding = 6f
/**
 * iconPadding pads the whole bar horizontally, while spacing pads it vertically and also insets
 * each icon inside its 48 dp button.
 */
const val spacing = 8f

@Composable
fun PulseText(
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    onStartClick: () -> Unit = {},
    onEndClick: () -> Unit = {},
    content: (@Composable BoxScope.() -> Unit)? = null,
    textStyle: TextStyle = LocalPulseTypography.current.text15Bold().copy(color = LocalAppColors.current.textPrimary()),
) {

    ConstraintLayout(
        modifier = r1_2.x(modifier)
            .fillMaxWidth()
            .heightIn(min = buttonHeight.dp)
            .padding(horizontal = iconPadding.dp, vertical = spacing.dp)
    ) {

        val (startRef, textRef, contentRef, endRef) = createRefs()

        // it is the drawable resource id; linking top and bottom centres the button vertically at
        // the start edge.
        startIcon?.let {
            IconButton(
                onClick = onStartClick,
                modifier = Modifier.size(48.dp).constrainAs(startRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            ) {
                Icon(
                    modifier = Modifier.padding(spacing.dp),
                    painter = painterResource(it),
                    contentDescription = null,
                    tint = Color.g
                )
            }
        }

        text?.let { text ->
            Text(
                modifier = Modifier.constrainAs(textRef) {
                    // Linking both horizontal edges to the parent with bias 0.5 centres the text
                    // over the full bar width, whether or not icons are present.
                    linkTo(start = parent.start, end = parent.end, bias = 0.5f)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                text = text,
                style = textStyle
            )
        }

        // Placed below the title, spanning the full width
        content?.let {
            Box(
                modifier = Modifier.constrainAs(contentRef) {
                    // Only the top is linked, so the box hangs beneath the text and its height
                    // adds to the wrapped layout height.
                    top.linkTo(textRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            ) { it() }
        }

        // Mirrors the leading button on the end edge, using onEndClick.
        endIcon?.let {
            IconButton(
                onClick = onEndClick,
                modifier = Modifier.size(48.dp).constrainAs(endRef) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            ) {
                Icon(
                    modifier = Modifier.padding(spacing.dp),
                    painter = painterResource(it),
                    contentDescription = null,
                    tint = Color.g
                )
            }
        }
    }
}
