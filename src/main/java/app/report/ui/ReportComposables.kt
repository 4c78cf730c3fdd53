/*
 * Holds reusable composable lambdas for the report screen's labels. Each one renders a single
 * string resource. As properties of an object, each lambda is created once and the same instance
 * is reused on every access.
 */
package app.report.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.textfield.TextField
import com.calnotro.ir.R

internal object ReportComposables {
    /**
     * Fills the full width so that the label text spans the whole row it sits in.
     */
    val reportsLabelComposable: @Composable () -> Unit = {
        TextField(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.label_reports),
        )
    }

    /**
     * The RowScope receiver lets this lambda be passed as row content. The end padding keeps the
     * text 8 dp away from whatever follows it in the row.
     */
    val completeUserDataComposable: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = stringResource(R.string.label_complete_user_data),
        )
    }

    /**
     * Uses the same layout as the label above, with the same padding, but shows a different
     * string.
     */
    val determineWeightComposable: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = stringResource(id = R.string.label_determine_your_weight_today),
        )
    }
}
