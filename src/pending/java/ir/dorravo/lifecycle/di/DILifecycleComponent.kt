/*
 * Builds the lifecycle component. The builder stores the given internal component in a shared
 * holder object. Each accessor of the built component calls the matching provider's get when it is
 * invoked, so the component itself keeps no state.
 */
package ir.dorravo.lifecycle.di

import ir.dorravo.internal.di.MetrixInternalComponent
import ir.dorravo.lifecycle.AppLifecycleNotifier
import ir.dorravo.lifecycle.AppLifecycleNotifier_Provider
import ir.dorravo.lifecycle.AppState
import ir.dorravo.lifecycle.AppState_Provider
import ir.dorravo.lifecycle.Lifecycle
import ir.dorravo.lifecycle.Lifecycle_Provider

internal class DILifecycleComponent private constructor() : LifecycleComponent {
    companion object {
        fun builder(): Builder = Builder()
    }

    override fun appState(): AppState {
        return AppState_Provider.get()
    }

    override fun lifecycle(): Lifecycle {
        return Lifecycle_Provider.get()
    }

    override fun lifecycleNotifier(): AppLifecycleNotifier {
        return AppLifecycleNotifier_Provider.get()
    }

    class Builder {
        fun metrixInternalComponent(metrixInternalComponent: MetrixInternalComponent): Builder {
            LifecycleComponentDependencies.metrixInternalComponent = metrixInternalComponent
            return this
        }

        /**
         * build does not require that metrixInternalComponent was called first, and each call
         * returns a new but stateless component.
         */
        fun build(): LifecycleComponent {
            return DILifecycleComponent()
        }
    }
}
