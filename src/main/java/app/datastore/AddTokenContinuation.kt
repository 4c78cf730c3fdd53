/*
 * Appends the token to the stored list without a duplicate check, so adding the same token twice
 * stores it twice.
 */
package app.datastore

import com.calnotro.ir.datastore.SpecializedWorkoutTokens

internal class AddTokenContinuation(
    private val token: String
) {
    operator fun invoke(
        tokens: SpecializedWorkoutTokens
    ): SpecializedWorkoutTokens = tokens.toBuilder().addTokens(token).build()
}
