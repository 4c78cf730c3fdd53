/*
 * Mutable holder for the BMI chart's weight ceiling and height-squared scale factor.
 */
package app.report.ui

class BmiChartMetrics {
    var maxValue: Int = 100
    var scaleFactor: Float = 1f
}
