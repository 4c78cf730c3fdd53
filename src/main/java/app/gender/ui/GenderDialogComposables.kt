/*
 * Keeps the gender dialog's confirm-button label as one composable lambda in an object; it reads
 * the confirm string, typography and primary color when composed.
 */
package app.gender.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import app.theme.LocalPulseTypography
import com.calnotro.ir.R

object GenderDialogComposables {

    val confirmButtonLambda: @Composable RowScope.() -> Unit = {

        Text(
            text = stringResource(R.string.confirm),
            style = LocalPulseTypography.current.text14Medium,
            color = LocalAppColors.current.primary
        )

    }

}
