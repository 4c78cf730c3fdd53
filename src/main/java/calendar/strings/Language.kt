/*
 * Lists the languages calendar names can be given in; at present, Persian only.
 */
package calendar.strings

enum class Language {
    PERSIAN,
}
