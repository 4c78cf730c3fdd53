package wizardflow

/**
 * What the older user-data wizard is run for (its steps number themselves by it): completing the user's data
 * (gender, height, weight), the specialized plan's questions (target, summary, level, days), or both.
 */
enum class WizardMode {
    COMPLETE_USER_DATA,
    SPECIALIZED_WORKOUT_WIZARD,
    SPECIALIZED_WORKOUT_WIZARD_WITH_COMPLETE_USER_DATA,
}
