package app.labels

import app.model.FitnessGoal
import app.model.TrainingLevel
import app.model.WorkoutFrequency
import mapper.goalValue
import mapper.levelValue
import mapper.placeValue

/** The questionnaire answers' labels (string resources), as the older question pages read them: the review's labels. */
val FitnessGoal.goalName: Int get() = goalValue(this)
val TrainingLevel.workoutLevelName: Int get() = levelValue(this)
val WorkoutFrequency.frequencyName: Int get() = placeValue(this)
