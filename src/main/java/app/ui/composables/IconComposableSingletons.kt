/*
 * Keeps a single composable lambda that draws the info icon in its drawable's own colors
 * (Unspecified tint) and with no accessibility description, so callers share one instance.
 */
package app.ui.composables

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.calnotro.ir.R

internal object IconComposableSingletons {

    /**
     * composable lambda
     */
    val infoIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_info_with_background),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
