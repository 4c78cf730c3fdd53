/*
 * Keeps composable lambdas as object properties for use as slot content: a full-width labelled
 * BackButton, a 2 dp divider and a tinted add icon. The divider and icon take their colours from
 * LocalAppColors, so they follow whatever theme is provided above the place where they are called.
 */
package app.daldador.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.designsystem.BackButton
import app.resources.StringResources.getString as stringRes
import app.theme.LocalAppColors
import com.calnotro.ir.R

object SpecialistPlanComposables {
    val SpecialistPlanLabel: @Composable () -> Unit = {
        BackButton(
            Modifier.fillMaxWidth(),
            stringRes(R.string.label_specialist_plan),
        )
    }
    /**
     * wrapContentSize with BottomStart lets the divider take its own size and sit at the
     * bottom-left of the space it is given, instead of stretching to fill it.
     */
    val PlanDivider: @Composable () -> Unit = {
        TabRowDefaults.Divider(
            modifier = Modifier
                .wrapContentSize(Alignment.BottomStart)
                .height(2.dp)
                .background(LocalAppColors.current.divider, RectangleShape)
        )
    }
    val AddPlanIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_add),
            contentDescription = "",
            tint = LocalAppColors.current.iconTint,
        )
    }
}
