/*
 * Builds profile settings rows in Compose. BaseProfileItem draws a full-width clickable row with a
 * leading icon, a label that fills the free width and caller-supplied trailing content, then an
 * optional divider. The other three composables delegate to it and only fill that trailing slot:
 * optional text plus a small icon, a switch, or a text value. Colors and typography are read from
 * LocalAppColors and LocalAppTypography, so these rows must be composed under the app theme that
 * provides them.
 */
package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.calnotro.ir.R
import androidx.compose.material.Switch as ProfileSwitch
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

@Composable
fun BaseProfileItem(
    modifier: Modifier = Modifier,
    iconRes: Int,
    textRes: Int,
    textColor: Color = LocalAppColors.current.textPrimary,
    onClick: () -> Unit = {},
    showDivider: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // Clickable comes before padding, so the padded area is also part of the touch target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            // Clickable without a visual indication
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = onClick
            )
            .padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An unspecified tint keeps the drawable's own colors instead of recoloring it.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = localizedString(textRes),
            tint = Color.Unspecified
        )
        // Weight 1f gives the label all leftover width, which pushes content() to the end edge of
        // the row.
        Text(
            text = localizedString(textRes),
            modifier = Modifier
                .padding(start = 4.dp)
                .weight(1f),
            color = textColor,
            style = LocalAppTypography.current.body
        )
        content()
    }
    // The divider sits below the Row, not inside it, and its 8 dp start and 16 dp end insets match
    // the row's horizontal padding.
    if (showDivider) {
        Divider(
            modifier = Modifier.padding(start = 8.dp, end = 16.dp),
            color = LocalAppColors.current.divider
        )
    }
}

@Composable
fun ProfileItemWithLabel(
    modifier: Modifier = Modifier,
    trailingIconRes: Int = R.drawable.ic_arrow_left,
    iconRes: Int,
    labelRes: Int,
    text: String? = null,
    textStyle: TextStyle = LocalAppTypography.current.caption,
    color: Color = LocalAppColors.current.textPrimary,
    textColor: Color = LocalAppColors.current.textSecondary,
    trailingIconTint: Color = Color.Unspecified,
    showDivider: Boolean = true,
    onClick: () -> Unit = {},
) {
    // The caller's modifier is not passed to the row here; it is applied only to the value text.
    // The color parameter styles the label, while textColor styles the value text.
    BaseProfileItem(
        iconRes = iconRes,
        textRes = labelRes,
        textColor = color,
        onClick = onClick,
        showDivider = showDivider
    ) {
        // With null text only the trailing icon is shown.
        if (text != null) {
            Text(
                text = text,
                modifier = modifier.padding(end = 8.dp),
                color = textColor,
                style = textStyle
            )
        }
        Icon(
            painter = painterResource(trailingIconRes),
            contentDescription = localizedString(labelRes),
            modifier = Modifier.size(14.dp),
            tint = trailingIconTint
        )
    }
}

@Composable
fun ToggleProfileItem(
    modifier: Modifier = Modifier,
    checked: Boolean = true,
    iconRes: Int,
    labelRes: Int,
    showDivider: Boolean = true,
    onToggle: () -> Unit = {},
) {
    BaseProfileItem(
        modifier = modifier,
        iconRes = iconRes,
        textRes = labelRes,
        onClick = onToggle,
        showDivider = showDivider
    ) {
        // The new checked value is ignored; both a row click and a switch change just call
        // onToggle, so the caller must flip its own state. Remember keyed on onToggle reuses the
        // same lambda until onToggle changes.
        ProfileSwitch(
            checked,
            remember(onToggle) { { _: Boolean -> onToggle() } }
        )
    }
}

@Composable
fun TextProfileItem(
    modifier: Modifier = Modifier,
    textValue: String,
    iconRes: Int,
    labelRes: Int,
    textStyle: TextStyle = LocalAppTypography.current.caption,
    color: Color = LocalAppColors.current.textSecondary,
    showDivider: Boolean = true,
    onClick: () -> Unit = {},
) {
    // As above, modifier styles the value text, which gets 22 dp end padding, rather than the row.
    BaseProfileItem(
        iconRes = iconRes,
        textRes = labelRes,
        onClick = onClick,
        showDivider = showDivider
    ) {
        Text(
            text = textValue,
            modifier = modifier.padding(end = 22.dp),
            color = color,
            style = textStyle
        )
    }
}
