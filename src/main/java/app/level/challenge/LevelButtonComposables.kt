/*
 * Keeps the label lambda in a stored property, so every use shares one instance. Its RowScope
 * receiver lets it be passed as a button's content.
 */
package app.level.challenge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnotro.ir.R

object LevelButtonComposables {

    // Label content of the start-level button
    val startLevelLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.label_start_level))
    }
}
