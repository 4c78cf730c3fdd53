package exercisetype

/** Room type converter of [app.model.ExerciseMode]: `exercise.type` stores the constant's name. */
class ExerciseTypeConverter
