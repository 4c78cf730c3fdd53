/*
 * Contract for turning rendered chart entries and their bounds into styled summary text.
 */
package chart.label

import android.text.SpannableStringBuilder
import app.chart.model.EntryBounds

fun interface SummaryBuilder {
    fun build(entries: List<EntryRenderer.EntryModel>, bounds: EntryBounds): SpannableStringBuilder
}
