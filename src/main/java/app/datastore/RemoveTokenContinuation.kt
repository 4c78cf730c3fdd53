package app.datastore

import com.calnotro.ir.datastore.SpecializedWorkoutTokens

/**
 * Removes every occurrence of one token from the stored list and keeps the others in order.
 */
internal class RemoveTokenContinuation(
    private val token: String
) {
    operator fun invoke(tokens: SpecializedWorkoutTokens): SpecializedWorkoutTokens {
        // A token that is absent returns the input unchanged, so [x, y] minus z skips the rebuild.
        if(!tokens.tokensList.contains(token)) return tokens

        return tokens.toBuilder()
            .clearTokens()
            .addAllTokens(
                tokens.tokensList
                    .filterNot { it == token }
            ).build()
    }
}
