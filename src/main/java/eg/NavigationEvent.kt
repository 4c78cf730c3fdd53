package eg

import com.calnotro.ir.R

/** A summary row's step: the user-data step that edits it. */
enum class NavigationEvent(val actionId: Int) {
    GENDER(R.id.action_to_genderWizardFragment),
    BIRTHDAY(R.id.action_to_birthdayWizardFragment),
    HEIGHT(R.id.action_to_heightWizardFragment),
    WEIGHT(R.id.action_to_weightWizardFragment),
}
