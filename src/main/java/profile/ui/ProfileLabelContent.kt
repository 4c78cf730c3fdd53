/*
 * Renders the profile label as a TextField whose text comes from the label_profile string
 * resource.
 */
package profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.textfield.TextField
import com.calnotro.ir.R

public object ProfileLabelContent {
  @Composable
  public operator fun invoke() {
      TextField(
        text = stringResource(R.string.label_profile),
      )
  }
}
