/*
 * Compares two chart entry models; a nested object holds one shared change comparator.
 */
package app.slider

import diff.ChangeComparator
import entry.ChartEntryModel

internal interface ModelComparator<Model : ChartEntryModel> {
    fun isSame(oldModel: Model, newModel: Model): Boolean

     object ComparatorHolder {
        val comparator = ChangeComparator()
    }
}
