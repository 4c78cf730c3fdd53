package com.patrykandpatrick.vico.core.axis.horizontal

import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter

/** Stand-in for Vico 1.x (not served by the registry): the bottom axis, a label under every [labelSpacing]th x. */
class HorizontalAxis<Position : AxisPosition.Horizontal> {
    var valueFormatter: AxisValueFormatter<Position> = AxisValueFormatter { value, _ -> value.toInt().toString() }
    var labelSpacing: Int = 1
}
