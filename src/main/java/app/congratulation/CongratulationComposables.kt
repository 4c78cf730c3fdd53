/*
 * Holds reusable composable lambdas for this package: the label shown inside the confirm button,
 * and a preview of the done-to-begin content built from fixed string resources with a click
 * handler that does nothing.
 */
package app.congratulation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.calnotro.ir.R

internal object CongratulationComposables {

    val understandButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.label_understand))
    }

    val completeFirstPreviewContent: @Composable () -> Unit = {
        DoneToBeginContent(
            texts = CongratulationToDoneBegin(
                titleId = R.string.label_complete_first_to_begin_workout,
                descriptionId = R.string.label_description_complete_first_to_begin_workout,
            ),
            onDone = NoOpAction,
        )
    }
}
