package com.patrykandpatrick.vico.views.chart

import android.content.Context
import android.util.AttributeSet
import eg.a_2
import lc.k0_2
import sf.b_2
import sf.e_2
import java.util.concurrent.Executors

public class ChartView(context: Context, attributeSet: AttributeSet?) : a_2<b_2>(context, attributeSet, 0) {
    init {
        chart = themeHandler.h
        if (isInEditMode) {
            // Sample entries so the layout editor has something to draw.
            val generator = cg.a_2()
            val entries = listOf(generator.a(), generator.a(), generator.a())
            val producer = e_2(entries, Executors.newFixedThreadPool(4), tf.a_2())
            var entryModel = producer.b
            if (entryModel == null) {
                val entryCollections = producer.f
                val iterator = entryCollections.flatten().iterator()
                // Y range over all entries, or null when there are none.
                val yRange = if (!iterator.hasNext()) {
                    null
                } else {
                    var minY = iterator.next().c()
                    var maxY = minY
                    while (iterator.hasNext()) {
                        val y = iterator.next().c()
                        minY = Math.min(minY, y)
                        maxY = Math.max(maxY, y)
                    }
                    cq.a_2(minY, maxY)
                }
                entryModel = producer.e(entryCollections, yRange ?: cq.a_2(0.0f, 0.0f), k0_2.a(entryCollections))
                producer.b = entryModel
            }
            model = entryModel
        }
    }
}
