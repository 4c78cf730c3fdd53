package nd

import com.google.android.material.snackbar.Snackbar

/** A snackbar to show: its text (or text resource), how long, and an optional action. */
data class SnackbarMessage(
    val text: String? = null,
    val textRes: Int? = null,
    val duration: Int = Snackbar.LENGTH_LONG,
    val actionRes: Int? = null,
    val action: (() -> Unit)? = null,
)
