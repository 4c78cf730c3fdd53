/*
 * Shows a pre-discount price as struck-through, secondary-coloured caption text, 8 dp from what
 * comes before it.
 */
package com.calnotro.ir.subscription.shop

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.theme.PulseTheme

/** The price before the discount, struck through. */
@Composable
fun OriginalPrice(price: String) {
    // Copying the caption style adds the strike-through to this text alone and leaves the theme's
    // caption as it is.
    Text(
        text = price,
        modifier = Modifier.padding(start = 8.dp),
        color = PulseTheme.colors.textSecondary,
        style = PulseTheme.typography.caption.copy(textDecoration = TextDecoration.LineThrough),
    )
}
