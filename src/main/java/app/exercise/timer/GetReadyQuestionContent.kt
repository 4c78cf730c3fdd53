/*
 * Composable that resolves the are-you-ready question text and hands it, together with both
 * callbacks, to the shared Render composable.
 */
package app.exercise.timer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.calnotro.ir.R
import app.ui.composables.Render

/** The get-ready screen's question, with the close ([onConfirm]) and music ([onCancel]) buttons. */
internal class GetReadyQuestionContent(private val flags: Int, private val onConfirm: () -> Unit, private val onCancel: () -> Unit) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
            // stringResource reads from the current composition's resources, so the text follows
            // locale changes on recomposition.
            val question = androidx.compose.ui.res.stringResource(id = R.string.label_are_you_ready)
            // Arguments go positionally in Render's order, and the callbacks are forwarded
            // unchanged.
            Render(
                question,
                null,
                0.0f,
                onConfirm,
                onCancel,
            )
    }
}
