package app.daldador.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The tab without plans: the compiled introduction panel (its attributes and the button to the questionnaire). */
@Composable
fun DaldaDorLocked(onPlanClick: () -> Unit) {
    renderIntroduction(onPlanClick, currentComposer, 0)
}
