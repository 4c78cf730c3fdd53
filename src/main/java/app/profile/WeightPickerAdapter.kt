/*
 * Wraps a Kotlin (Int) -> Unit function so it can be registered as WeightPicker's weight change
 * listener, forwarding each weight to it. It exposes the function as its delegate and compares by
 * it.
 */
package app.profile

import com.calnotro.ir.designsystem.weightpicker.WeightPicker
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a Kotlin function to WeightPicker's change listener. */
internal class WeightPickerAdapter(private val function: Function1<@ParameterName(name = "weight") Int, Unit>) : WeightPicker.OnWeightChangeListener, FunctionAdapter {

    override fun onWeightChanged(weight: Int) {
        function.invoke(weight)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality depends only on the wrapped function, matching hashCode, so a fresh wrapper around
     * the same function equals an earlier one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is WeightPicker.OnWeightChangeListener && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
