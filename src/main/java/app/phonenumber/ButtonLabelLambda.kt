/*
 * Renders the confirm button's content from the phone number screen state, swapping the label for
 * a progress spinner while a code request runs.
 */
package app.phonenumber

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import core.result.Resource2
import app.theme.LocalAppColors
import com.calnotro.ir.R

@Composable
fun ButtonLabelLambda(state: PhoneNumberUiState) {
    // Any other result, including null, shows the confirm label.
    if (state.resultRequestCode is Resource2.Loading) {
        CircularProgressIndicator(Modifier.size(35.dp), LocalAppColors.current.primary, 5.dp)
    } else {
        Text(stringResource(R.string.label_confirm), Modifier.padding(end = 8.dp))
    }
}
