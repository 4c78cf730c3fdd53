package app.chart

/** A chart point: its index on the x axis, its value, its axis label and its marker's description. */
class ChartEntry(index: Int, value: Int, val label: String, val description: String) :
    com.patrykandpatrick.vico.core.entry.ChartEntry {
    override val x: Float = index.toFloat()
    override val y: Float = value.toFloat()
}
