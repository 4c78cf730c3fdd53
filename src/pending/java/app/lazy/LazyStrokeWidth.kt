/*
 * Stroke width held in a state object that is created once from the constructor width; strokeWidth
 * reads it back.
 */
package app.lazy

import b4.Preconditions
import q0.EqualityPolicy
import q0.MutableState

class LazyStrokeWidth(width: Int) : StrokeWidth {
    private val state: MutableState<StrokeWidthState> =
        Preconditions.mutableStateOf(StrokeWidthState(width), EqualityPolicy)
    lateinit var validator: (StrokeWidthState) -> Boolean

    override val strokeWidth: Int
        get() = state.value.width

}
