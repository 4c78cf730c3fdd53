package workout

/** A section of the older player's exercise list; the first commit's ViewModel holds a list of them and reads no member. */
class ExerciseSection
