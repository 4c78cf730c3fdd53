/*
 * Creates three Compose lambda instances whose bodies draw nothing. Instances A and B are exposed
 * as fields, while C is built in the init block and its result is not kept. Each body only tests
 * the changed bits and, when the composer is skipping, jumps to the end of its group.
 */
package app.home.workout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object WorkoutComposableLambdas {

    val composableLambdaA: ComposableLambda = composableLambdaInstance(
        417531493,
        block = WorkoutComposableLambdaA,
        tracked = false
    )

    val composableLambdaB: ComposableLambda = composableLambdaInstance(
        -675614372,
        block = WorkoutComposableLambdaB,
        tracked = false
    )

    init {
        composableLambdaInstance(
            1369717753,
            block = WorkoutComposableLambdaC,
            tracked = false
        )
    }
}

// Empty content: only skips the group when nothing changed
internal object WorkoutComposableLambdaA : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The mask keeps bits 0, 1 and 3 of changed. Values of 2 and 6 both mask to 2, so a
        // skipping composer skips the group. A value of 3 masks to 3, and the body then does
        // nothing.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}

internal object WorkoutComposableLambdaB : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Same mask test as WorkoutComposableLambdaA.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}

internal object WorkoutComposableLambdaC : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Same mask test as WorkoutComposableLambdaA.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
