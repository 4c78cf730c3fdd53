/*
 * Contract for anything that can be bound to one level type.
 */
package app.leveltypes

import app.model.LevelType

interface ModelBindable {

    fun bindModel(model: LevelType)

}
