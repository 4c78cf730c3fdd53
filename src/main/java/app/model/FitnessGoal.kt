package app.model

enum class FitnessGoal(val value: Int) {
    NOT_SET(0),
    FAT_BURNING(1),
    MUSCLE_BUILDING(2),
    PHYSICAL_FITNESS_AND_MAINTAINING_FITNESS(3)
    ;

    /** The older wizard's name for the value. */
    val id: Int get() = value
}
