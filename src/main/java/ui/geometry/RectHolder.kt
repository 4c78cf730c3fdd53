/*
 * Exposes a float rectangle and a setter that takes four nullable edge values.
 */
package ui.geometry

import android.graphics.RectF

interface RectHolder {

    val rect: RectF

    fun setBounds(left: Float?, top: Float?, right: Float?, bottom: Float?)
}
