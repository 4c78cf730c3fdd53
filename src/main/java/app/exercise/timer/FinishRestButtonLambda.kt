package app.exercise.timer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnotro.ir.R

/** The rest screen's skip button label. */
internal val FinishRestButtonLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.finish_rest, 20), Modifier.padding(horizontal = 28.dp))
}
