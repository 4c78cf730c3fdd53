/*
 * Builds a summary label from each entry's coloured value, separated by semicolons, and puts the
 * total in front when there is more than one entry.
 */
package chart.label

import android.text.SpannableStringBuilder
import app.chart.model.EntryBounds
import app.util.joinToSpannable

object SummaryFormatter : SummaryBuilder {
    override fun build(entries: List<EntryRenderer.EntryModel>, bounds: EntryBounds): SpannableStringBuilder {
        // With values 1.5 and 2.25 the label reads "3.75 (1.50; 2.25)". A single entry shows only
        // its own value, with no total and no brackets.
        val prefix = if (entries.size > 1) {
            "%.02f".format(entries.fold(0.0f) { acc, entryModel -> acc + entryModel.entry.y }) + " ("
        } else {
            ""
        }

        val postfix = if (entries.size > 1) {
            ")"
        } else {
            ""
        }

        return entries.joinToSpannable(
            separator = "; ",
            prefix = prefix,
            postfix = postfix,
            transform = ValueSpanTransform
        )
    }
}
