package app.daldador.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import com.calnotro.ir.R

/** The tab without plans: the specialized plan's introduction and its attributes, and the button to the questionnaire. */
@Composable
fun DaldaDorLocked(onPlanClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(R.string.label_get_plan_quickly), fontWeight = FontWeight.Bold, color = LocalAppColors.current.primaryText)
        Text(text = stringResource(R.string.label_get_plan_quickly_detail), color = LocalAppColors.current.primaryText)
        stringArrayResource(R.array.specialized_plan_attributes).forEach {
            Text(text = "✓ $it", modifier = Modifier.fillMaxWidth(), color = LocalAppColors.current.primaryText)
        }
        Button(
            onClick = onPlanClick,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = LocalAppColors.current.primary, contentColor = Color.White),
        ) { Text(text = stringResource(R.string.label_get_specialized_plan)) }
    }
}
