/*
 * Fetches AppState from the registered lifecycle component on every call; throws if unregistered.
 */
package ir.dorravo.di

import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.lifecycle.AppState

internal object AppState_Provider : Provider<AppState> {

    override fun get(): AppState {
        return MetrixComponentDependencies.lifecycleComponent.appState()
    }

}
