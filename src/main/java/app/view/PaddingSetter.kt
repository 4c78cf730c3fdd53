/*
 * Contract for objects that accept padding on four sides and an integer alpha.
 */
package app.view

interface PaddingSetter {
	fun setPadding(left: Int, top: Int, right: Int, bottom: Int)
	fun setAlpha(alpha: Int)
}
