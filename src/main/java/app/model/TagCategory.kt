package app.model

/** Category of a workout tag, stored in `tag.category` as ordinal + 1; the tags sheet shows one list per category. */
enum class TagCategory {
    DIFFICULTY,
    EQUIPMENT,
}
