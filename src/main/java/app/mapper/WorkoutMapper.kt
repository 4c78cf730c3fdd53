package app.mapper

import app.course.model.WorkoutWithTagEntities
import app.model.Workout
import app.model.WorkoutCategory
import app.repository.toTag

/** A stored workout with its tags as the screens show it; a paid workout is locked unless the user is subscribed. */
fun WorkoutWithTagEntities.toWorkout(isSubscribed: Boolean): Workout = Workout(
    id = workout.id,
    title = workout.title,
    description = workout.description,
    order = workout.order,
    type = WorkoutCategory.values()[workout.type - 1],
    imageUrl = workout.imageUrl,
    levelCount = workout.levelCount,
    firstTag = tags.getOrNull(0)?.toTag(),
    secondTag = tags.getOrNull(1)?.toTag(),
    isLock = !workout.isFree && !isSubscribed,
)
