package dialogs

import androidx.compose.runtime.Composable
import app.injection2.CongratulateScreen

/** The plan-completed dialog's content (its composable, as the dialog hands it to its compose view). */
object NavigateUpAction {
    val content: @Composable () -> Unit = { CongratulateScreen() }
}
