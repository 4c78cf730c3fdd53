/*
 * Returns a copy of the token message with every token cleared; any other fields of the message
 * are kept.
 */
package app.datastore

import com.calnotro.ir.datastore.SpecializedWorkoutTokens

internal class RemoveAllTokensContinuation {
    operator fun invoke(
        tokens: SpecializedWorkoutTokens
    ): SpecializedWorkoutTokens = tokens.toBuilder().clearTokens().build()
}
