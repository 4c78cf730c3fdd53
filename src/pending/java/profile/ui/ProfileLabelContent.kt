package profile.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.textfield.LabelledTextField
import com.calnotro.ir.R

public object ProfileLabelContent : Function2<Composer, Int, Unit> {
  public override fun invoke(
    `$composer`: Composer,
    `$changed`: Int,
  ) {
    if (`$changed` and 0b1011 == 0b0010 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      LabelledTextField(
        label = stringResource(R.string.label_profile, `$composer`, 0),
        composer = `$composer`,
        changed = 0,
      )
    }
  }
}
