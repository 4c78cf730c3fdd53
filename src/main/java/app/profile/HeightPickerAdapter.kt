/*
 * Wraps a Kotlin (Int) -> Unit function so it can be registered as HeightPicker's height change
 * listener, forwarding each height to it. It exposes the function as its delegate and compares by
 * it.
 */
package app.profile

import com.calnotro.ir.designsystem.heightpicker.HeightPicker
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a Kotlin function to HeightPicker's change listener. */
internal class HeightPickerAdapter(private val function: Function1<@ParameterName(name = "height") Int, Unit>) : HeightPicker.OnHeightChangeListener, FunctionAdapter {

    override fun onHeightChanged(height: Int) {
        function.invoke(height)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    /**
     * Two adapters count as equal when they wrap an equal function, so a listener can be matched
     * again even if a new wrapper was made around the same function.
     */
    override fun equals(other: Any?): Boolean {
        if (other is HeightPicker.OnHeightChangeListener && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
