/*
 * Immutable state for the gender screen; action stays null until the next step is requested.
 */
package app.wizard.gender

import app.model.Gender

data class GenderBeginWizardUiState(
    val userGender: Gender = Gender.NOT_SET,
    val questionNumber: Pair<Int, Int>? = null,
    val action: GenderWizardAction? = null,
)
