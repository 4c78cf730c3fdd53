/*
 * Button composables for the app, all built on renderClickable. renderClickable resolves
 * background, content color and elevation from the enabled state and draws a Material Surface with
 * button semantics. The Surface holds a centered row of at least a minimum size. Clickable,
 * ClickableWithElevation and ClickableWithIndication only pick defaults (a gradient background, an
 * outline border, or no elevation) and delegate to it. The first two show a progress spinner in
 * place of their content while loading.
 */
package app.textfield

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppGradients
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography

/**
 * Core button: a clickable surface with the button role whose content is laid out
 * in a centered row with the given text style and padding.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun renderClickable(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalAppTypography.current.button,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = AppButtonDefaults.elevation(),
    shape: Shape = LocalAppShapes.current.large,
    border: BorderStroke? = null,
    colors: ButtonColors = AppButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = AppButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // Reading the State through the delegate means a change in the resolved color for the enabled
    // state recomposes this button.
    val contentColor by colors.contentColor(enabled)
    // One interactionSource feeds both the elevation lookup and the Surface, so press and hover
    // states reported by the Surface drive the elevation. A null elevation falls back to 0.dp.
    Surface(
        onClick = onClick,
        modifier = modifier.semantics { role = Role.Button },
        enabled = enabled,
        shape = shape,
        color = colors.backgroundColor(enabled).value,
        contentColor = contentColor.copy(alpha = 1f),
        border = border,
        elevation = elevation?.elevation(enabled, interactionSource)?.value ?: 0.dp,
        interactionSource = interactionSource
    ) {
        // The alpha of the content color is handed down separately as the content alpha.
        CompositionLocalProvider(LocalContentAlpha provides contentColor.alpha) {
            // Any Text inside content picks up this style unless it sets its own.
            ProvideTextStyle(value = textStyle) {
                // defaultMinSize comes before padding in the chain, so the minimum width and
                // height cover the padded size, not just the content.
                Row(
                    Modifier
                        .defaultMinSize(
                            minWidth = ButtonDefaults.MinWidth,
                            minHeight = AppButtonDefaults.MinHeight
                        )
                        .padding(contentPadding),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = content
                )
            }
        }
    }
}

/**
 * Button filled with the theme's gradient while enabled.
 */
@Composable
fun Clickable(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = LocalAppShapes.current.large,
    colors: ButtonColors = AppButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = AppButtonDefaults.elevation(),
    contentPadding: PaddingValues = AppButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // The gradient is added only while enabled and uses the same shape as the Surface, so its
    // outline matches. When disabled, only the color from colors.backgroundColor(false) is used.
    val resolvedModifier = if (enabled) {
        modifier.background(brush = LocalAppGradients.current.primary, shape = shape)
    } else {
        modifier
    }

    // textStyle, interactionSource and border keep renderClickable's defaults, so callers of
    // Clickable cannot change them.
    renderClickable(
        onClick = onClick,
        modifier = resolvedModifier,
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // Loading swaps the content for a spinner but leaves onClick and enabled unchanged, so the
        // button stays clickable while loading. The spinner's color comes from the Surface's
        // content color, whose alpha is forced to 1.
        if (loading) {
            CircularProgressIndicator(color = LocalContentColor.current)
        } else {
            content()
        }
    }
}

/**
 * Outlined button; the border color follows the enabled state.
 */
@Composable
fun ClickableWithElevation(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = LocalAppShapes.current.large,
    colors: ButtonColors = AppButtonDefaults.outlinedButtonColors(),
    borderColor: Color = if (enabled) {
        // This default may refer to enabled because Kotlin default expressions can read earlier
        // parameters. An explicit borderColor ignores the enabled state.
        LocalAppColors.current.primary
    } else {
        LocalAppColors.current.disabled
    },
    elevation: ButtonElevation? = AppButtonDefaults.elevation(),
    contentPadding: PaddingValues = AppButtonDefaults.OutlinedContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // The border width is fixed at OutlinedBorderSize. Only its color can be changed, and it is
    // wrapped in a SolidColor brush.
    renderClickable(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        border = BorderStroke(AppButtonDefaults.OutlinedBorderSize, SolidColor(borderColor)),
        colors = colors,
        contentPadding = contentPadding
    ) {
        // This works the same as in Clickable: while loading, the spinner replaces the content and
        // the click handler stays active.
        if (loading) {
            CircularProgressIndicator(color = LocalContentColor.current)
        } else {
            content()
        }
    }
}

/**
 * Text button without elevation or border.
 */
@Composable
fun ClickableWithIndication(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = LocalAppShapes.current.small,
    colors: ButtonColors = AppButtonDefaults.textButtonColors(),
    contentPadding: PaddingValues = AppButtonDefaults.TextButtonContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // Passing null for elevation makes renderClickable use 0.dp. Content goes through unchanged
    // because this variant has no loading state.
    renderClickable(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        content = content
    )
}
