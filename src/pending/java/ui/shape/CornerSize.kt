/*
 * Describes one corner of a shape: its size, which computeSize turns into pixels, and the
 * CornerTreatment that draws it. Absolute sizes are DP values scaled by density, and percent sizes
 * are a share of the shapeSize the caller passes, which RoundedCornerShape sets to the shorter
 * side.
 */
package ui.shape

import com.patrykandpatrick.vico.core.throwable.IllegalPercentageException

public abstract class CornerSize(
    public val cornerTreatment: CornerTreatment,
) {
    public abstract fun computeSize(shapeSize: Float, density: Float): Float

    /**
     * A [CornerSize] that does not depend on [shapeSize].
     *
     * @param size The size of the rounded corner, in DP.
     */
    public class AbsoluteCornerSize(
        public val size: Float,
        cornerTreatment: CornerTreatment,
    ) : CornerSize(cornerTreatment) {
        /**
         * Example: size 4 at density 2.5 gives 10 px for any shapeSize.
         */
        override fun computeSize(shapeSize: Float, density: Float): Float = size * density
    }

    /**
     * A [CornerSize] that determines a rounded-corner's size based on a percentage of the shape's
     * dimension.
     *
     * @param percent The percentage (ranging from `0` to `100`).
     * @throws IllegalPercentageException If [percent] isn't a value ranging from `0` to `100`.
     */
    public class PercentCornerSize(
        public val percent: Int,
        cornerTreatment: CornerTreatment,
    ) : CornerSize(cornerTreatment) {

        init {
            if (percent !in 0..100) {
                throw IllegalPercentageException("Expected a percentage (0-100), got ${percent}.")
            }
        }

        /**
         * density is unused here; e.g. shapeSize 80 and percent 25 give 80 / 100 * 25 = 20.
         */
        override fun computeSize(shapeSize: Float, density: Float): Float =
            shapeSize / 100 * percent
    }

    /**
     * Rounded gives each corner the full shorter side, e.g. 40 on a 40 x 40 shape, and
     * RoundedCornerShape's scale of 0.5 cuts that to 20, making a circle.
     */
    public companion object {

        /**
         * Creates a [PercentCornerSize] representing a fully rounded corner.
         */
        public val Rounded: CornerSize = PercentCornerSize(100, RoundedCornerTreatment)

        /**
         * Creates a [PercentCornerSize] representing a corner that isn't rounded at all.
         */
        public val Cut: CornerSize = PercentCornerSize(0, CutCornerTreatment)
    }
}
