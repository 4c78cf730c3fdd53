/*
 * Declares setters and model-based getters for optional minimum and maximum float values.
 */
package app.chart.model

interface ValueRangeProvider<Model> {

    fun setMaxValue(value: Any?)

    fun getMaxValue(model: Model): Float?

    fun setMinValue(value: Any?)

    fun getMinValue(model: Model): Float?
}
