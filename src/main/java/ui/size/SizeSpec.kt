/*
 * Models one size axis as either an exact positive pixel count, compared and hashed by that count,
 * or a single shared wrap-content object.
 */
package ui.size

sealed class SizeSpec {

    class ExactSizeSpec(val px: Int) : SizeSpec() {

        init {
            // Zero or negative pixel counts throw IllegalArgumentException here.
            require(px > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is ExactSizeSpec) return px == other.px
            return false
        }

        override fun hashCode(): Int {
            return px
        }

        override fun toString(): String {
            return "$px"
        }
    }

    object WrapContentSpec : SizeSpec() {

        override fun toString(): String {
            return "Dimension.Undefined"
        }
    }
}
