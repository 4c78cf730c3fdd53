package app.exercise.search

/** What the search screen sends its ViewModel. */
sealed interface SearchExercisesIntent {
    data class UpdateQuery(val query: String) : SearchExercisesIntent
    data object Search : SearchExercisesIntent
    data class ExerciseClicked(val id: Int) : SearchExercisesIntent
    data object ExerciseShown : SearchExercisesIntent
}
