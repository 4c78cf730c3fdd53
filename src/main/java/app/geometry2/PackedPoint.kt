package app.geometry2

/**
 * Value class representing a 2D point packed into a Long.
 * The X coordinate is stored in the high 32 bits, the Y coordinate in the low 32 bits.
 */
@JvmInline
value class PackedPoint(val packed: Long) {
    /**
     * Extracts the X coordinate from the packed Long.
     */
    val x: Float
        get() = Float.fromBits((packed shr 32).toInt())

    /**
     * Extracts the Y coordinate from the packed Long.
     */
    val y: Float
        get() = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    override fun toString(): String = "Point(x=$x, y=$y)"
}
