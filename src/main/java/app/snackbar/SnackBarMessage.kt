/*
 * One snackbar request: text or a string resource, an optional action label and callback, and a
 * duration of 4000 ms by default.
 */
package app.snackbar

import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar

data class SnackBarMessage(
    @StringRes val messageId: Int? = null,
    val message: String? = null,
    @StringRes val actionId: Int? = null,
    @BaseTransientBottomBar.Duration val duration: Int = 4000,
    val actionCallback: (() -> Unit)? = null
)
