package r

import app.model.TrainingLevel

/** The stored training level's position among the levels (NOT_SET first); an unknown value is NOT_SET's. */
object Ordinals {
    fun ordinalOf(trainingLevel: Int): Int = TrainingLevel.entries.firstOrNull { it.value == trainingLevel }?.ordinal ?: 0
}
