package app.resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource

/** The app's strings in the current locale, under both names their composables call. */
object StringResources {
    @Composable
    fun getString(id: Int): String = stringResource(id)

    @Composable
    @ReadOnlyComposable
    fun localizedString(@StringRes id: Int): String = stringResource(id)
}
