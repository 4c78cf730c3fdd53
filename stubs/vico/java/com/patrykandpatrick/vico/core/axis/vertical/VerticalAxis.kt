package com.patrykandpatrick.vico.core.axis.vertical

import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter

/** Stand-in for Vico 1.x (not served by the registry): the start axis, at most [maxLabelCount] labels. */
class VerticalAxis<Position : AxisPosition.Vertical> {
    var valueFormatter: AxisValueFormatter<Position> = AxisValueFormatter { value, _ -> value.toInt().toString() }
    var maxLabelCount: Int = 3
}
