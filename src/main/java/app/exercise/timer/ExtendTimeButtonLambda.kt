package app.exercise.timer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnotro.ir.R

/** The rest screen's "+20 s" button label. */
internal val ExtendTimeButtonLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.format_extend_time, 20))
}
