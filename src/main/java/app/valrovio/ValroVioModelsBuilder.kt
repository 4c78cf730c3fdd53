/*
 * Adds one row per BmiCategory value to an Epoxy controller. A row is highlighted when that
 * category's contains check accepts the BMI from the fragment's arguments.
 */
package app.valrovio

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyController
import bmi.BmiCategory
import com.calnotro.ir.report.guide.ValroVioBottomSheetFragment
import com.calnotro.ir.report.guide.args.BmiCategoryItemModel_
import kotlin.jvm.internal.Ref

class ValroVioModelsBuilder(
    val counter: Ref.IntRef,
    val fragment: ValroVioBottomSheetFragment
) : Function1<EpoxyController, Unit> {

    override fun invoke(controller: EpoxyController) {

        for (bmiCategory in BmiCategory.values()) {
            BmiCategoryItemModel_().id(counter.element)
                .title(fragment.getString(bmiCategory.labelRes))
                .rangeLabel(fragment.getString(bmiCategory.rangeLabelRes))
                .color(ContextCompat.getColor(fragment.requireContext(), bmiCategory.colorRes))
                .highlighted(bmiCategory.contains(fragment.args.bodyMassIndex))
                .addTo(controller)
            // The shared counter supplies each row's id and advances after every row, so ids stay
            // distinct across calls that reuse it. With the counter at 0, the first row gets id 0
            // and the second gets id 1.
            counter.element++
        }
    }
}
