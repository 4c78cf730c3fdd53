/*
 * Holds an x/y position as floats and integer width and height.
 */
package app.balloon

data class BalloonLayoutInfo(val x: Float, val y: Float, val width: Int, val height: Int)
