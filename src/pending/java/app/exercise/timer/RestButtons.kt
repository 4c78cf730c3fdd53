package app.exercise.timer

internal val buttonContent: x0.a_2 = x0.b_2.c(-957097863, FinishRestButtonLambda, false)

internal val outlinedButtonContent: x0.a_2 = x0.b_2.c(802956280, ExtendTimeButtonLambda, false)
