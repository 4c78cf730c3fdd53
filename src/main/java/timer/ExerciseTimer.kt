package timer

/** The older player's exercise timer; the first commit's ViewModel is handed one and calls no member (its screens count down themselves). */
class ExerciseTimer
