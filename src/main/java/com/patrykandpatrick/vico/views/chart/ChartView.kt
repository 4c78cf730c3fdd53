/*
 * Chart view that takes its chart from the theme handler and, only in the layout editor, fills
 * itself with three random entry series so a preview can render. The producer's model is read once
 * on a temporary four-thread dispatcher, which is closed right after. If that read yields null,
 * the model is built directly from the same entries.
 */
package com.patrykandpatrick.vico.views.chart

import android.content.Context
import android.util.AttributeSet
import com.patrykandpatrick.vico.views.chart.BaseChartView as a_2
import com.patrykandpatrick.vico.core.util.RandomEntriesGenerator
import com.patrykandpatrick.vico.core.entry.ChartEntryModel as b_2
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer as e_2
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import com.patrykandpatrick.vico.core.entry.entryModelOf

public class ChartView(context: Context, attributeSet: AttributeSet?) : a_2<b_2>(context, attributeSet, 0) {
    init {
        chart = themeHandler.chart
        if (isInEditMode) {
            // Sample entries so the layout editor has something to draw.
            val generator = RandomEntriesGenerator()
            val entries = listOf(generator.generateRandomEntries(), generator.generateRandomEntries(), generator.generateRandomEntries())
            val dispatcher = Executors.newFixedThreadPool(4).asCoroutineDispatcher()
            val producer = e_2(entries, dispatcher)
            var entryModel = producer.getModel()
            // Closed at once so the pool's threads do not outlive this one-off preview read.
            dispatcher.close()
            if (entryModel == null) {
                val entryCollections = entries
                val iterator = entryCollections.flatten().iterator()
                // Y range over all entries, or null when there are none.
                val yRange = if (!iterator.hasNext()) {
                    null
                } else {
                    var minY = iterator.next().y
                    var maxY = minY
                    while (iterator.hasNext()) {
                        val y = iterator.next().y
                        minY = Math.min(minY, y)
                        maxY = Math.max(maxY, y)
                    }
                    minY..maxY
                }
                // Spreads the entry lists so each becomes its own series in the model.
                entryModel = entryModelOf(*entryCollections.toTypedArray())
            }
            model = entryModel
        }
    }
}
