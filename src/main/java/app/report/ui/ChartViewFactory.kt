/*
 * A stateless factory that builds a new BmiView for each Context it is given.
 */
package app.report.ui

import android.content.Context
import bmi.BmiView

internal object ChartViewFactory : (Context) -> BmiView {
    override fun invoke(context: Context) = BmiView(context)
}
