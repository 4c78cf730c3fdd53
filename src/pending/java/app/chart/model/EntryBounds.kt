/*
 * Holds optional X and Y bounds, an offset and the latest chart model. update merges new values
 * into them, and ChartEntryStore uses them per key.
 */
package app.chart.model

import kotlin.math.max
import kotlin.math.min
import sf.b_2

class EntryBounds : ChartEntryModelProvider {
    @JvmField
    var minX: Float? = null

    @JvmField
    var maxX: Float? = null

    @JvmField
    var offset: Float? = null

    @JvmField
    var minY: Float? = null

    @JvmField
    var maxY: Float? = null

    @JvmField
    var model: b_2 = EmptyChartEntryModel()

    /**
     * Unset bounds read as 0f through these getters, but the offset reads as 1f.
     */
    fun getMaxX() : Float =  maxX ?: 0f

    fun getMaxY() : Float =  maxY ?: 0f

    fun getMinX() : Float =  minX ?: 0f

    fun getMinY() : Float =  minY ?: 0f

    fun getOffset() : Float =  offset ?: 1f

    fun update(
        minX: Float?,
        maxX: Float?,
        minY: Float?,
        maxY: Float?,
        offset: Float?,
        chartEntryModel: b_2,
    ) {
        // A non-null argument widens its bound: min keeps the smaller value, max the larger. A
        // null argument leaves the bound alone. Example: minX 3, then 1, gives 1.
        if (minX != null) this.minX = if (this.minX != null) min(getMinX(), minX) else minX
        if (maxX != null) this.maxX = if (this.maxX != null) max(getMaxX(), maxX) else maxX
        if (minY != null) this.minY = if (this.minY != null) min(getMinY(), minY) else minY
        if (maxY != null) this.maxY = if (this.maxY != null) max(getMaxY(), maxY) else maxY
        // The offset is replaced rather than merged, and the model is always replaced.
        if (offset != null) this.offset = offset
        model = chartEntryModel
    }

    override val chartEntryModel: b_2
        get() = model
}
