package app.filter

import app.course.model.TagEntity

/** The workout types and the tags a workout list is filtered by. */
class WorkoutFilter {
    val ids: MutableList<Int> = mutableListOf()
    val tags: MutableList<TagEntity> = mutableListOf()
}
