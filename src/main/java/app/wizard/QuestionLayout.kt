/*
 * Renders one wizard question as a centered, themed question text with the caller's answer content
 * stacked beneath it in the same column.
 */
package app.wizard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.invoke

@Composable
fun QuestionLayout(
    modifier: Modifier,
    question: String,
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier goes on the column, so size and spacing come from the caller, and
    // content() runs in this ColumnScope so answers can use weight and alignment.
    Column(modifier) {
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            text = question,
            style = LocalAppTypography.current.questionStyle(),
            color = LocalAppColors.current.questionTextColor(),
            textAlign = TextAlign.Center
        )
        content()
    }
}
