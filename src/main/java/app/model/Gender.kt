/*
 * Gender choices, each mapped to a fixed int, with 0 meaning not set.
 */
package app.model

enum class Gender(val value: Int) {
    NOT_SET(0),
    MALE(1),
    FEMALE(2)
}
