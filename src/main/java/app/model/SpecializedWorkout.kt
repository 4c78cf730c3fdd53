package app.model

data class SpecializedWorkout(
    val id: Int,
    val title: String,
    val description: String,
    val imageUrl: String,
    val levelCount: Int,
    val isDone: Boolean,
    val progress: Int,
    val currentWeekNumber: Int,
    val isLastWeek: Boolean,
    val melveVik: List<LevelDay>,
    val createdAt: Long,
)
{
    /** The plan's days (the older plan tab's name for them). */
    val days: List<LevelDay> get() = melveVik
}
