/*
 * Draws a radio control on a Canvas as an outer ring plus a filled inner dot whose radius animates
 * between zero and half of DotsRadioDefaults.DotSize. Default colors come from the theme's accent
 * brush and primary color. Click handling, ripple and the minimum touch size are added only when
 * onClick is non-null, and enabled picks the ring color.
 */
package app.textfield

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.theme.LocalAccentBrush
import app.theme.LocalAppColors

/**
 * Radio button whose inner dot grows in with a short animation when selected.
 * Without [onClick] it is drawn but not selectable.
 */
@Composable
fun DotsRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: DotsRadioColors = run {
        // Theme locals are read outside remember because composition locals can only be read in
        // composable code.
        val accent = LocalAccentBrush.current
        val primary = LocalAppColors.current.primary
        val fadedPrimary = LocalAppColors.current.primary.copy(alpha = 0.2f)
        // remember has no keys, so the colors captured on first composition stay even if the theme
        // values change later.
        remember { DotsRadioColors(accent, primary, fadedPrimary) }
    }
) {
    // Targets half the dot size when selected and 0.dp otherwise, so the dot grows in and shrinks
    // back over 100 ms.
    val dotRadius = animateDpAsState(
        targetValue = if (selected) DotsRadioDefaults.DotSize / 2 else 0.dp,
        animationSpec = tween(durationMillis = 100),
        label = "dots-animation"
    )
    val selectableModifier = if (onClick != null) {
        // The ripple is unbounded at RippleRadius, so it spreads past the control's bounds instead
        // of being clipped.
        Modifier.selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = rememberRipple(bounded = false, radius = DotsRadioDefaults.RippleRadius),
            enabled = enabled,
            role = Role.RadioButton,
            onClick = onClick
        )
    } else {
        Modifier
    }
    // Keeping the color in State lets the draw block read the current enabled or disabled color
    // whenever it redraws.
    val color = rememberUpdatedState(if (enabled) colors.enabledColor else colors.disabledColor)
    // The touch-size minimum and selectable come before padding and requiredSize, so the clickable
    // area covers the enlarged box while drawing stays at Size, centered.
    Canvas(
        modifier = modifier
            .then(if (onClick != null) Modifier.minimumInteractiveComponentSize() else Modifier)
            .then(selectableModifier)
            .wrapContentSize(Alignment.Center)
            .padding(DotsRadioDefaults.Padding)
            .requiredSize(DotsRadioDefaults.Size)
    ) {
        // Subtracting half the stroke keeps the stroke inside Radius; a 10 px radius with a 2 px
        // stroke draws at 9 px, spanning 8 to 10 px.
        val strokeWidth = DotsRadioDefaults.StrokeWidth.toPx()
        // Selected rings use the accent brush, unselected ones the plain color
        if (selected) {
            drawCircle(
                brush = colors.accent.brush(),
                radius = DotsRadioDefaults.Radius.toPx() - strokeWidth / 2,
                style = Stroke(strokeWidth)
            )
        } else {
            drawCircle(
                color = color.value,
                radius = DotsRadioDefaults.Radius.toPx() - strokeWidth / 2,
                style = Stroke(strokeWidth)
            )
        }
        // Skipped at exactly 0.dp, so once deselection finishes only the ring is drawn.
        if (dotRadius.value > 0.dp) {
            // The dot uses the same half-stroke inset as the ring and the accent brush regardless
            // of enabled.
            drawCircle(
                brush = colors.accent.brush(),
                radius = dotRadius.value.toPx() - strokeWidth / 2,
                style = Fill
            )
        }
    }
}
