/*
 * Lists the begin wizard's choices, each pairing a title and a description string resource.
 * WizardContent uses the ordinal as the selected answer index.
 */
package wizard.begin

import app.wizard.AnswerChoice
import com.calnotro.ir.R

enum class BeginOption(val info: AnswerChoice) {
    FAMILIARITY_WITH_PULE(
        AnswerChoice(
            R.string.label_getting_to_know_pulse,
            R.string.label_getting_to_know_pulse_description
        )
    ),
    SPECIALIZED_WORKOUT(
        AnswerChoice(
            R.string.label_specialist_plan,
            R.string.label_specialized_workout_description
        )
    )
}
