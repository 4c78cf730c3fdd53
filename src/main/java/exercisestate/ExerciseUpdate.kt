package exercisestate

/** A move of the older player to another step of the level (the exercise at [index]). */
class ExerciseUpdate(val index: Int)
