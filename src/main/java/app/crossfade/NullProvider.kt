/*
 * A function object that always returns null, so it can serve as a provider lambda.
 */
package app.crossfade

object NullProvider : () -> Nothing? {
	override fun invoke() = null
}
