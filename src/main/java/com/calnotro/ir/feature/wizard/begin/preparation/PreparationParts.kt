/*
 * Small Compose pieces of the preparation step: a close icon pinned to the top end of its box, a
 * pair of retry and support buttons, and a linear progress bar. The bar takes a percentage and
 * divides it by 100, so a progress of 45 fills 0.45 of its width.
 */
package com.calnotro.ir.feature.wizard.begin.preparation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import button.DualActionButtons

/** The failed preparation's close icon ([iconRes]) at the end of its row. */
@Composable
internal fun ClickableIcon(modifier: Modifier, contentDescription: String, iconRes: Int, onClick: () -> Unit) {
    Box(modifier) {
        // Color.Unspecified keeps the drawable's own colours instead of tinting it, and because
        // padding comes before clickable, the 16 dp margin lies outside the tap area.
        Icon(painterResource(iconRes), contentDescription, Modifier.align(Alignment.TopEnd).padding(16.dp).clickable(onClick = onClick), tint = Color.Unspecified)
    }
}

/** Try again, and contact support beside it. */
@Composable
internal fun PreparationRetryButtons(retryText: String, supportText: String, onRetry: () -> Unit, onSupport: () -> Unit, modifier: Modifier) =
    DualActionButtons(retryText, supportText, onRetry, onSupport, modifier)

/** The allocated program's preparation, [progress] of 100. */
@Composable
internal fun ProgressIndicator(progress: Float, modifier: Modifier) = LinearProgressIndicator(progress = { progress / 100f }, modifier = modifier)
