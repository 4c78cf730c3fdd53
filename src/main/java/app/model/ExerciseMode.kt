/*
 * Exercise modes, each with a short unit label for its amount.
 */
package app.model

enum class ExerciseMode(val label: String) {
    TIMER_EXERCISE("Sec"),
    COUNTER_EXERCISE("x"),
}
