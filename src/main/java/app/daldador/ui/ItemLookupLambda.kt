package app.daldador.ui

import app.model.SpecializedWorkout

/**
 * Content-type lookup for the lazy list; every item has a null content type.
 */
class ItemLookupLambda(
    private val `$items`: List<SpecializedWorkout>
) : (Int) -> Any? {
    override fun invoke(position: Int): Any? {
        `$items`.get(index = position)
        return null
    }
}
