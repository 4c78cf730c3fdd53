package player

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calnotro.ir.R

/**
 * An object that provides a composable lambda for a play icon.
 */
object PlayIcon {
    /**
     * A lambda that provides the play icon with a fixed size of 48dp.
     */
    public val playIcon : @Composable () -> Unit = @androidx.compose.runtime.Composable
    {
        Icon(
            painter = painterResource(R.drawable.ic_play),
            modifier = Modifier.size(48.dp),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }

}
