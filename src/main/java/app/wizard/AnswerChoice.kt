package app.wizard

data class AnswerChoice(
    val title: Int,
    val description: Int?
)
