package app.resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource

/** The app's strings in the current locale. */
object StringResources {
    @Composable
    @ReadOnlyComposable
    fun localizedString(@StringRes id: Int): String = stringResource(id)
}
