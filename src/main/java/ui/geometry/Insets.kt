/*
 * Read-only inset amounts in dp on the start, top, end and bottom edges.
 */
package ui.geometry

interface Insets {
    val startDp: Float
    val topDp: Float
    val endDp: Float
    val bottomDp: Float
}
