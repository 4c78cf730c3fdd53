package app.wizard

data class AnswerChoice(
    val title: Int,
    val description: Int?
) {
    /** A choice with no description. */
    constructor(label: Int) : this(label, null)
}
