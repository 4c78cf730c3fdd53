/*
 * Global holder for the three upstream components, filled by DIMetrixComponent.Builder; reading
 * any of them before its setter runs throws UninitializedPropertyAccessException.
 */
package ir.dorravo.di

import ir.dorravo.internal.di.MetrixInternalComponent
import ir.dorravo.lifecycle.di.LifecycleComponent
import ir.dorravo.referrer.di.ReferrerComponent

internal object MetrixComponentDependencies {
    lateinit var metrixInternalComponent: MetrixInternalComponent
    lateinit var lifecycleComponent: LifecycleComponent
    lateinit var referrerComponent: ReferrerComponent
}
