package app.chart

/** A chart point: its index on the x axis, its value, its axis label and its marker's description. */
class ChartEntry(index: Int, value: Int, val label: String, val description: String) :
    com.patrykandpatrick.vico.core.entry.ChartEntry {
    override val x: Float = index.toFloat()
    override var y: Float = value.toFloat()
        private set

    /** The same point with another value (Vico's charts use it for stacking and in-between frames). */
    override fun withY(y: Float) = ChartEntry(x.toInt(), 0, label, description).also { it.y = y }
}
