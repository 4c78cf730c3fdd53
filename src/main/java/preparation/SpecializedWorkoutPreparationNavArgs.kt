package preparation

/** The preparation's argument: the token of the plan to allocate. */
data class SpecializedWorkoutPreparationNavArgs(val token: String)
