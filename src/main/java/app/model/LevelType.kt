package app.model

data class LevelType(
    val title: String,
    val id: Int,
    val exerciseCount: Int,
    val calorie: Int,
)
