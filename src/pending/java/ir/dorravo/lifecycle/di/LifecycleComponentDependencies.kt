/*
 * Shared holder for the internal component; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package ir.dorravo.lifecycle.di

import ir.dorravo.internal.di.MetrixInternalComponent

internal object LifecycleComponentDependencies {
    lateinit var metrixInternalComponent: MetrixInternalComponent
}
