package textstyles

import app.theme.PulseTypography

// The chart summaries' label and value styles, called as functions.

fun PulseTypography.text15Bold() = text15Bold

fun PulseTypography.text14Black() = text14Black
