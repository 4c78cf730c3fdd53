package workout

/** The older player's workout status; the first commit's ViewModel holds one and reads no member. */
class WorkoutStatus
