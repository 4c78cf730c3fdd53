/*
 * Alignment strategies that map item indexes and compute start and end offsets from a size and the
 * dimensions' free space. Start alignment keeps indexes and offsets only by the amount that half
 * the size exceeds that space. Center alignment shifts indexes by one and offsets by half the
 * size.
 */
package ui.layout

import ze.HorizontalDimensions

abstract class Alignment(val startPadding: Float, val endPadding: Float) {

    abstract fun mapIndex(index: Int): Int

    abstract fun computeEndOffset(horizontalDimensions: HorizontalDimensions, size: Float): Float

    abstract fun computeStartOffset(horizontalDimensions: HorizontalDimensions, size: Float): Float

    class StartAlignment(startPadding: Float, endPadding: Float) :
        Alignment(startPadding, endPadding) {
        override fun mapIndex(index: Int) = index

        /**
         * Size 10 with start space 3 gives 2, and with start space 8 it clamps to 0.
         */
        override fun computeStartOffset(horizontalDimensions: HorizontalDimensions, size: Float) =
            (size / 2 - horizontalDimensions.startSpace()).coerceAtLeast(0F)

        override fun computeEndOffset(horizontalDimensions: HorizontalDimensions, size: Float) =
            (size / 2 - horizontalDimensions.endSpace()).coerceAtLeast(0F)
    }

    class CenterAlignment : Alignment(0F, 0F) {
        override fun mapIndex(index: Int) = index + 1

        override fun computeStartOffset(horizontalDimensions: HorizontalDimensions, size: Float) =
            size / 2

        override fun computeEndOffset(horizontalDimensions: HorizontalDimensions, size: Float) =
            size / 2
    }
}
