/*
 * Lets a shape hand off each corner's outline: with the path already at (x1, y1), drawCorner adds
 * the corner towards (x2, y2), and RoundedCornerShape calls it clockwise from the top-left.
 */
package ui.shape

import android.graphics.Path

interface CornerTreatment {

    /**
     * Adds a corner to a path.
     *
     * @param x1 A horizontal coordinate representing the point at which the corner starts.
     * @param y1 A vertical coordinate representing the point at which the corner starts.
     * @param x2 A horizontal coordinate representing the corner's end point.
     * @param y2 A vertical coordinate representing the corner's end point.
     * @param corner The [CornerPosition] associated with the corner.
     * @param path The [Path] to add the corner to.
     */
    fun drawCorner(x1: Float, y1: Float, x2: Float, y2: Float, corner: CornerPosition, path: Path)
}
