/*
 * Holds two reusable composable lambdas for the level screen, a retry icon and a start-level
 * label. Because they are properties of an object, each lambda is created once.
 */
package melvevik

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnotro.ir.R

internal object LevelScreenComposables {
    /**
     * White 32 dp retry icon; a null contentDescription means accessibility services announce
     * nothing for it.
     */
    val retryIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_retry),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Color.White,
        )
    }

    /**
     * The RowScope receiver means it can only be placed in a row slot, such as a Material 3
     * Button's content.
     */
    val startLevelLabelContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.label_start_level),
        )
    }
}
