/*
 * Holds four writable dp insets that can be overwritten one at a time or all at once through
 * copyFrom, and derives axis totals and direction-dependent side values from them.
 */
package ui.geometry

class MutableInsets(
    startDp: Float,
    topDp: Float,
    endDp: Float,
    bottomDp: Float,
) : Insets {

    override var startDp: Float = startDp
    override var topDp: Float = topDp
    override var endDp: Float = endDp
    override var bottomDp: Float = bottomDp

    /**
     * Recomputed on each read; for example, start 8 plus end 12 gives 20.
     */
    val horizontalDp: Float
        get() = startDp + endDp

    /**
     * With rtl true this returns endDp, otherwise startDp; getTrailingDp returns the other one.
     */
    fun getLeadingDp(rtl: Boolean): Float {
        return if (rtl) endDp else startDp
    }

    fun getTrailingDp(rtl: Boolean): Float {
        return if (rtl) startDp else endDp
    }

    val verticalDp: Float
        get() = topDp + bottomDp

    fun copyFrom(other: Insets) {
        startDp = other.startDp
        topDp = other.topDp
        endDp = other.endDp
        bottomDp = other.bottomDp
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MutableInsets) return false

        // compareTo uses Float total ordering, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches the Float hashCode used below.
        if (startDp.compareTo(other.startDp) != 0) return false
        if (topDp.compareTo(other.topDp) != 0) return false
        if (endDp.compareTo(other.endDp) != 0) return false
        if (bottomDp.compareTo(other.bottomDp) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startDp.hashCode()
        result = 31 * result + topDp.hashCode()
        result = 31 * result + endDp.hashCode()
        result = 31 * result + bottomDp.hashCode()
        return result
    }

    override fun toString(): String {
        return "MutableDimensions(startDp=$startDp, topDp=$topDp, endDp=$endDp, bottomDp=$bottomDp)"
    }
}
