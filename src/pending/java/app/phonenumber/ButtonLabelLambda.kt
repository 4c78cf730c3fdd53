package app.phonenumber

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.material.ProgressIndicators
import app.material.TextComposables
import app.model.Resource2
import app.res.StringResources
import app.theme.LocalAppColors
import com.calnotro.ir.R

class SubmitButtonLabelLambda(
    val state: PhoneNumberUiState
) : Function3<RowScope, Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (state.resultRequestCode is Resource2.Loading) {
                composer.startReplaceableGroup(809580233)
                ProgressIndicators.circular(
                    5,
                    0,
                    390,
                    24,
                    composer.consume(LocalAppColors).indicatorColor,
                    0L,
                    composer,
                    Modifier.size(35.dp))
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(809580542)
                val label = StringResources.stringResource(R.string.label_confirm, composer)
                TextComposables.text(
                    label, Modifier.padding(end = 8.dp), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 48, 0, 131068)
                composer.endReplaceableGroup()
            }
        }
    }
}
