package app.injection

import com.calnotro.ir.R

enum class WizardStep(val labelRes: Int) {
    TARGET(R.string.label_chose_specialized_plan_target),
    GENDER(R.string.choose_your_gender),
    BIRTHDAY(R.string.choose_your_birthday),
    HEIGHT(R.string.label_select_your_height),
    WEIGHT(R.string.label_determine_your_weight),
    LEVEL(R.string.label_choice_training_level),
    DAYSPERWEEK(R.string.label_chose_Workout_per_week),
    SUMMARY(R.string.label_complete_your_data)
}

/** The summary page's rows of the older question pages (`app.profile.PersonalDetails`): the sheet each row opens. */
enum class GenderNavigationAction { GENDER, BIRTHDAY, HEIGHT, WEIGHT }
