package com.patrykandpatrick.vico.core.entry

/** Stand-in for Vico 1.x (not served by the registry): one point of a chart. */
interface ChartEntry {
    val x: Float
    val y: Float
}
