package app.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The app's strings as the composables read them. */
object StringResources {
    @Composable
    fun getString(id: Int): String = stringResource(id)
}
