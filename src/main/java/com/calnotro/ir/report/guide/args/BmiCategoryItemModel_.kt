/*
 * Epoxy model of one BMI category row: the chained setters fill its fields, and bind writes them
 * into the row's colour swatch, title and range. The highlighted row gets bold text, the selected
 * state and a faint wash of its own colour.
 */
package com.calnotro.ir.report.guide.args

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.calnotro.ir.R

/** One BMI category of the BMI guide sheet (Epoxy's generated model written out): its colour, title and range; the user's category is highlighted. */
class BmiCategoryItemModel_ : EpoxyModel<View>() {
    private var title = ""
    private var rangeLabel = ""
    private var color = 0
    private var highlighted = false

    /**
     * Returns this model so that id chains with the other setters.
     */
    override fun id(vararg ids: Number?): BmiCategoryItemModel_ = apply { super.id(*ids) }

    fun title(title: String): BmiCategoryItemModel_ = apply { this.title = title }

    fun rangeLabel(rangeLabel: String): BmiCategoryItemModel_ = apply { this.rangeLabel = rangeLabel }

    fun color(color: Int): BmiCategoryItemModel_ = apply { this.color = color }

    fun highlighted(highlighted: Boolean): BmiCategoryItemModel_ = apply { this.highlighted = highlighted }

    override fun getDefaultLayout(): Int = R.layout.epoxy_item_bmi_category

    override fun bind(view: View) {
        // Each of these ids must exist in epoxy_item_bmi_category; a missing one throws here.
        view.findViewById<View>(R.id.v_color_bmiCategory)!!.setBackgroundColor(color)
        val style = if (highlighted) Typeface.BOLD else Typeface.NORMAL
        view.findViewById<TextView>(R.id.tv_title_bmiCategory)!!.apply { text = title; setTypeface(null, style) }
        view.findViewById<TextView>(R.id.tv_range_bmiCategory)!!.apply { text = rangeLabel; setTypeface(null, style) }
        view.isSelected = highlighted
        // Alpha 48 of 255 is about 19% opacity, so a category colour of 0xFF4CAF50 gives a
        // background of 0x304CAF50.
        view.setBackgroundColor(if (highlighted) Color.argb(48, Color.red(color), Color.green(color), Color.blue(color)) else Color.TRANSPARENT)
    }
}
