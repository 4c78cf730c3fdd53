package app.daldador.ui

import app.model.SpecializedWorkout

/**
 * Key lookup for the lazy list: hands the index and the item at it to the key function.
 */
class ItemForIndexLambda(
    private val `$content`: (Int, SpecializedWorkout) -> Any?,
    private val `$items`: List<SpecializedWorkout>
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? = `$content`(it, `$items`.get(index = it))
}
