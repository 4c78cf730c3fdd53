/*
 * Holds the one-shot navigation events that the begin wizard state keeps until the screen handles
 * them.
 */
package wizard.begin

sealed class BeginWizardAction {
    object NavigateToFamiliarity : BeginWizardAction()
    object NavigateToSpecialized : BeginWizardAction()
    data class NavigateToShowBottomSheetLockedGetPlan(val workoutId: Int) : BeginWizardAction()
    object NavigateToExit : BeginWizardAction()
}
