/*
 * Pairs a width spec and a height spec into one value with field-wise equality and hashing, so two
 * specs built separately from equal axes are interchangeable.
 */
package ui.size

class ViewSizeSpec(
    val width: SizeSpec,
    val height: SizeSpec,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewSizeSpec) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        /**
         * Both axes wrap content here, because an exact spec cannot hold zero pixels.
         */
        val ZERO = ViewSizeSpec(
            width = SizeSpec.WrapContentSpec,
            height = SizeSpec.WrapContentSpec
        )
    }

}
