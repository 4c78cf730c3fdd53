/*
 * Builds an ActivityViewModelFactory from the hosting ComponentActivity and the owner's default
 * factory, inside a replaceable group so the composer's calls stay balanced.
 */
package app.hilt

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import bp.ActivityViewModelFactory
import q0.Composer
import w1.AndroidCompositionLocals

/**
 * Returns an injected [ActivityViewModelFactory], or null when [backStackEntry] has no default factory.
 *
 * @param backStackEntry the owner whose default factory is used as the delegate.
 */
fun hiltViewModel(
    backStackEntry: ViewModelStoreOwner,
    composer: Composer
): ActivityViewModelFactory? {
    composer.startReplaceableGroup(1770922558)
    var hiltViewModelFactory: ActivityViewModelFactory? = null
    if (backStackEntry is HasDefaultViewModelProviderFactory) {
        var context = composer.consume(AndroidCompositionLocals.LocalContext) as Context
        val defaultFactory = backStackEntry.defaultViewModelProviderFactory
        // Unwraps ContextWrapper layers until a ComponentActivity appears; e.g. a themed wrapper
        // around the activity costs one extra step.
        while (context is ContextWrapper) {
            if (context is ComponentActivity) {
                hiltViewModelFactory = ActivityViewModelFactory.create(
                    context,
                    defaultFactory
                )
                break
            }
            context = context.baseContext
        }
        // Reached with null when the chain ends at a context that is not a wrapper; throws
        // IllegalStateException naming that last context.
        checkNotNull(hiltViewModelFactory) {
            "Expected an activity context for creating a HiltViewModelFactory but " +
                    "instead found: $context"
        }
    }
    // Must pair with the startReplaceableGroup call above to keep the composer's group structure
    // intact.
    composer.endReplaceableGroup()
    return hiltViewModelFactory
}
