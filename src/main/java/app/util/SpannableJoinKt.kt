/*
 * Joins items into spannable text, and a callback appends each item with its own spans. Prefix,
 * postfix and an optional item limit with a truncation marker are supported.
 */
package app.util

import android.text.SpannableStringBuilder

fun <T> Iterable<T>.joinToSpannable(
	separator: String = ", ",
	prefix: String = "",
	postfix: String = "",
	limit: Int = -1,
	truncated: String = "…",
	transform: (SpannableStringBuilder, T) -> Unit
): SpannableStringBuilder
{
	var count = 0
	return SpannableStringBuilder().apply {
		append(prefix)

		for (element in this@joinToSpannable) {
			// The separator is appended before the limit check. With limit 2 and items a, b, c,
			// the output is "a, b, …", where a separator precedes the marker.
			if (++count > 1) append(separator)
			if (limit < 0 || count <= limit) transform(this, element) else break
		}
		if (limit in 0..<count) append(truncated)

		append(postfix)
	}
}
