/*
 * One-shot events the review view model raises for the fragment to handle. Only navigation carries
 * data, a token handed to the navigate callback.
 */
package galrivio

sealed class SpecializedWorkoutReviewAction {
    object ReceiveSpecializedWorkoutAction : SpecializedWorkoutReviewAction()
    object BackAction : SpecializedWorkoutReviewAction()
    object ExitDialogAction : SpecializedWorkoutReviewAction()
    object DeclaimerAction : SpecializedWorkoutReviewAction()
    data class NavigateToPrepration(val token: String) : SpecializedWorkoutReviewAction()
}
