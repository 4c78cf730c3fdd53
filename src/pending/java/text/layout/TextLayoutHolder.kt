/*
 * Wraps a whole character sequence, with its length and locale, in a LocalizedText.
 */
package text.layout

import java.util.Locale

class TextLayoutHolder(localeList: Locale, charSequence: CharSequence) {

    val layout: LocalizedText = LocalizedText(charSequence, charSequence.length, localeList)
}
