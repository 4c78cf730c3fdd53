/*
 * Holds a shared flags constant and runs a call once when first loaded.
 */
package app.crossfade

internal object Defaults {
	@JvmField
	val DEFAULT_FLAGS = Int.MIN_VALUE + Int.MIN_VALUE

	init {
		r2.a_2.a_3.c(0, 0)
	}
}
