package app.exercise.timer

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.calnotro.ir.R

/** The close icon of the sound settings sheet. */
internal val CloseIconLambda: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_close), null)
}
