package app.designsystem

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalAppColors
import app.theme.LocalPulseTypography

/** A top bar's title, as the plan tab's compiled bars show it. */
@Composable
fun BackButton(modifier: Modifier, text: String) {
    Text(text = text, modifier = modifier, color = LocalAppColors.current.textPrimary, style = LocalPulseTypography.current.text15Bold)
}
