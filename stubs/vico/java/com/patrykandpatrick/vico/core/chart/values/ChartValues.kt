package com.patrykandpatrick.vico.core.chart.values

import com.patrykandpatrick.vico.core.entry.ChartEntryModel

/** Stand-in for Vico 1.x (not served by the registry): the ranges a chart draws, and its entries. */
class ChartValues(val minX: Float, val maxX: Float, val minY: Float, val maxY: Float, val chartEntryModel: ChartEntryModel)
