/*
 * Draws a button label: invoking an instance with a row scope emits Text showing the stored
 * string.
 */
package app.textfield

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class PulseTextButtonContent(
    val text: String,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = this.text)
    }
}
