package theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.theme.PulseTheme

// The weight chart summary's label and value styles (as the calorie and time summaries').

val Typography.labelStyle: TextStyle
    @Composable get() = PulseTheme.typography.text12Medium

val Typography.valueStyle: TextStyle
    @Composable get() = PulseTheme.typography.text14Black
