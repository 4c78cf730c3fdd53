/*
 * A size resolver that also exposes its view and a subtractPadding flag.
 */
package ui.size

import android.view.View

interface SizeTarget<T : View> : SizeResolver {
    val view: T
    val subtractPadding: Boolean
}
