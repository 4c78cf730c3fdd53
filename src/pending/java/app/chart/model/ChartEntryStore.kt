/*
 * Keeps EntryBounds per key, plus a shared entry under the null key that gathers bounds from every
 * key. updateBounds widens the keyed entry, then recurses once with null to widen the shared
 * entry. That shared update then pushes the shared X range into every keyed entry.
 */
package app.chart.model

import se.d_2
import sf.b_2

class ChartEntryStore {

    /**
     * Insertion-ordered; the null key holds the shared bounds.
     */
    val entries = LinkedHashMap<d_2.b_2?, EntryBounds>()

    /**
     * Returns the key's entry only if at least one of its four bounds is set. Otherwise it falls
     * back to the shared null-key entry, creating that entry if it is absent.
     */
    fun boundsFor(key: d_2.b_2?): EntryBounds {
        val entry = entries
            .getOrElse(key) { null }
            ?.takeIf { it.minX != null || it.maxX != null || it.minY != null || it.maxY != null }
        return entry ?: entries.getOrPut(null) { EntryBounds() }
    }

    fun updateBounds(
        minX: Float?,
        maxX: Float?,
        minY: Float?,
        maxY: Float?,
        offset: Float?,
        chartEntryModel: b_2,
        key: d_2.b_2?
    ) {
        val entry = entries.getOrPut(key) { EntryBounds() }
        entry.update(minX, maxX, minY, maxY, offset, chartEntryModel)
        // A non-null key recurses exactly once with null, so the second call takes the null branch
        // and the recursion stops there.
        when (key) {
            null -> {
                val bounds = boundsFor(null)
                // Each keyed entry gets the shared min and max X merged in, while its own Y bounds
                // and model stay unchanged. Example: keys with X ranges 2..5 and 1..3 both end at
                // 1..5. An unset shared bound is passed as 0f.
                entries
                    .filter { (entryKey, _) ->
                        entryKey != null
                    }
                    .forEach { (_, entryBounds) ->
                        entryBounds.update(
                            minX = bounds.getMinX(),
                            maxX = bounds.getMaxX(),
                            minY = null,
                            maxY = null,
                            offset = null,
                            chartEntryModel = entryBounds.model
                        )
                    }
            }
            else -> updateBounds(
                minX = minX,
                maxX = maxX,
                minY = minY,
                maxY = maxY,
                offset = offset,
                chartEntryModel = chartEntryModel,
                key = null
            )
        }
    }
}
