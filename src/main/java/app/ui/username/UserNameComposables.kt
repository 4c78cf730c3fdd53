/*
 * Holds a shared composable lambda that draws the localized name label in the theme's 13-regular
 * text style, used as a text-field label.
 */
package app.ui.username

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.PulseTheme
import com.calnotro.ir.R

object UserNameComposables {

    val labelNameComposable: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.label_name),
            style = PulseTheme.typography.text13Regular
        )
    }

}
