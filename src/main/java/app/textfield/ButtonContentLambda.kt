/*
 * Returns the button body as a lambda instead of composing it directly, so the caller decides when
 * and where it is invoked; the content is composed inside a centered row under the given text
 * style.
 */
package app.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

// Button body: applies the text style and lays the content out in a padded row
internal fun buttonContent(
    textStyle: TextStyle,
    contentPadding: PaddingValues,
    content: @Composable RowScope.() -> Unit
): @Composable () -> Unit = {
    ProvideTextStyle(value = textStyle) {
        // Padding sits on the Row itself, so centering happens within the space left after
        // padding, and content runs in RowScope, where weight and align modifiers work.
        Row(
            modifier = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}
