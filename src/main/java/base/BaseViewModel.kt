package base

import dependency.ViewModelDependency

/**
 * The older generation's view-model base (the player, the wizard, the old home): the app's base, which the old home
 * hands two helpers (its content source and navigation helpers) that the code uses none of.
 */
abstract class BaseViewModel() : app.viewmodel.BaseViewModel() {
    constructor(contentViewSourceTracker: ViewModelDependency, navigationEventFactory: ViewModelDependency) : this()
}
