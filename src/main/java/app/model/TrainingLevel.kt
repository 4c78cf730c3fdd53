/*
 * A training level; value holds its number, and NOT_SET is 0.
 */
package app.model

enum class TrainingLevel(val value: Int) {
    NOT_SET(0),
    BEGINNER(1),
    INTERMEDIATE(2),
    ADVANCED(3)
}
