package app.home.workout

import q0.Composer

internal object WorkoutComposableLambdas {

    val composableLambdaA: x0.a_2 = x0.b_2.c(
        417531493,
        WorkoutComposableLambdaA,
        false
    )

    val composableLambdaB: x0.a_2 = x0.b_2.c(
        -675614372,
        WorkoutComposableLambdaB,
        false
    )

    init {
        x0.b_2.c(
            1369717753,
            WorkoutComposableLambdaC,
            false
        )
    }
}

// Empty content: only skips the group when nothing changed
internal object WorkoutComposableLambdaA : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}

internal object WorkoutComposableLambdaB : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}

internal object WorkoutComposableLambdaC : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
