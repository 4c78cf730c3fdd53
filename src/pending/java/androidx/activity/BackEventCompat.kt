/*
 * Reads a platform BackEvent's touch position, progress and swipe edge into plain fields once, at
 * construction. Each value comes through the shared a_2.a reader, and toString formats all four
 * for debugging.
 */
package androidx.activity

import android.window.BackEvent

class BackEventCompat(backEvent: BackEvent) {
    val progress: Float
    val swipeEdge: Int
    val touchX: Float
    val touchY: Float

    init {
        val reader = a_2.a
        touchX = reader.d(backEvent)
        touchY = reader.e(backEvent)
        progress = reader.b(backEvent)
        swipeEdge = reader.c(backEvent)
    }

    override fun toString(): String {
        // Produces for example BackEventCompat{touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=0};
        // b_2.e appends the edge value and the closing brace.
        return b_2.e(
            StringBuilder("BackEventCompat{touchX=").append(touchX).append(", touchY=").append(
                touchY
            ).append(", progress=").append(progress).append(", swipeEdge="), swipeEdge, '}'
        )
    }
}
