/*
 * Keeps two composable lambdas as object properties for use as slot content: a full-width
 * BackButton with the specialist-plan string, and a button body that shows a text and then an
 * arrow icon.
 */
package app.daldador.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.designsystem.BackButton
import app.resources.StringResources.getString as stringRes
import com.calnotro.ir.R

object LockedPlanComposables {
    val LockedPlanLabel: @Composable () -> Unit = {
        BackButton(
            Modifier.fillMaxWidth(),
            stringRes(R.string.label_specialist_plan),
        )
    }
    /**
     * It needs a RowScope receiver, so it only fits Row-based slots such as a button's content.
     */
    val LockedPlanButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringRes(R.string.label_get_specialized_plan),
            modifier = Modifier.padding(end = 8.dp),
        )
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = stringRes(R.string.label_get_specialized_plan),
        )
    }
}
