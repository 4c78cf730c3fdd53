/*
 * Resolves a square size from a context's display metrics, using the larger screen side for both
 * axes; resolvers over equal contexts are equal.
 */
package ui.size

import android.content.Context

class ContextSizeResolver(
    val context: Context
) : SizeResolver {

    override suspend fun resolve(): ViewSizeSpec {
        val metrics = context.resources.displayMetrics
        val widthPx = metrics.widthPixels
        val heightPx = metrics.heightPixels
        // For example, 1080 by 2400 pixels yields 2400 on both axes.
        val maxSizePx = maxOf(widthPx, heightPx)
        val sizeSpec = SizeSpec.ExactSizeSpec(maxSizePx)
        return ViewSizeSpec(sizeSpec, sizeSpec)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ContextSizeResolver) return context == other.context
        return false
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
