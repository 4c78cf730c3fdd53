/*
 * Workout frequency choices, each stored as an int from 0 (not set) to 4.
 */
package app.model

enum class WorkoutFrequency(val value: Int) {
    NOT_SET(0),
    TRAINER_RECOMMENDATION(1),
    TOW_TO_THREE_TIMES(2),
    THREE_TO_FOUR_TIMES(3),
    FIVE_TO_SIX_TIMES(4);
}
