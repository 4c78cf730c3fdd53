package strings

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A screen's text: the string resource [id] (0, an answer not given yet, reads as no text). */
@Composable
fun get(@StringRes id: Int): String = if (id == 0) "" else stringResource(id)

/** A screen's text: the string resource [id] formatted with [args]. */
@Composable
fun format(@StringRes id: Int, vararg args: Any): String = stringResource(id, *args)
