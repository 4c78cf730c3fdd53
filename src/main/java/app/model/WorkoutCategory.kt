/*
 * Gives each workout category a fixed id and splits those ids into two groups.
 */
package app.model

enum class WorkoutCategory(val id: Int) {
    MOVEMENT(1),
    MUSCLE(2),
    CHALLENGE(3),
    MINI_WORKOUT(4),
    SPECIALIZED(5),
    CORRECTIVE(6),
    TO_BEGIN(7);

    companion object {
        val specializedIds = listOf(SPECIALIZED, TO_BEGIN).map { it.id }
        /**
         * Yields 1, 2, 3, 4, 6, which needs specializedIds to be declared above it.
         */
        val otherIds = WorkoutCategory.entries.map { it.id }.filterNot { it in specializedIds }
    }
}
