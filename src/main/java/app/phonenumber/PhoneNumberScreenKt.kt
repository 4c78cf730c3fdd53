/*
 * Composable label showing the phone-number string in text13Regular; it must run in composition
 * because it reads CompositionLocals.
 */
package app.phonenumber

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.LocalPulseTypography
import com.calnotro.ir.R

val phoneNumberLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.label_phone_number), style = LocalPulseTypography.current.text13Regular)
}
