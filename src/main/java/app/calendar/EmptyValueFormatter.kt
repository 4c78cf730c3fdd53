package app.calendar

import com.patrykandpatrick.vico.core.axis.AxisPosition

object EmptyValueFormatter : te.a_2<AxisPosition.Horizontal.Bottom> {
    override fun c(value: Float, chartValues: gf.b_2): String {
        return ""
    }
}
