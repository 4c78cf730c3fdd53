/*
 * Supplies reusable button content, a RowScope lambda that shows the localized understand label
 * and fits a button's content slot.
 */
package app.ui.workout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnotro.ir.R

internal object UnderstandButton {
    val understandButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.label_understand))
    }
}
