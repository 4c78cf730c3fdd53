package app.exercise.timer

internal val closeIconContent: x0.a_2 = x0.b_2.c(-1278054818, CloseIconLambda, false)
