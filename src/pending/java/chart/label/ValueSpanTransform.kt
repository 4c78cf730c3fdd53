/*
 * Appends an entry's y value, formatted to two decimal places, to a spannable builder and tints it
 * with the entry's colour.
 */
package chart.label

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

internal object ValueSpanTransform :
    Function2<SpannableStringBuilder, EntryRenderer.EntryModel, Unit> {
    override fun invoke(spannableStringBuilder: SpannableStringBuilder, model: EntryRenderer.EntryModel) {
        val span = ForegroundColorSpan(model.color)
        // For y = 3.14159 this appends "3.14", and the colour span covers only those appended
        // characters.
        spannableStringBuilder.append("%.02f".format(model.entry.y), span, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
