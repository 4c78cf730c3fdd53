/*
 * Single-method interface, implementable by a lambda, that receives a width and height.
 */
package app.balloon

fun interface OnSizeChangedListener {
    fun onSizeChanged(width: Int, height: Int)
}
