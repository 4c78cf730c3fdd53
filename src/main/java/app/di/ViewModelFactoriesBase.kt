package app.di

/** Hilt's ViewModel component: the providers of the ViewModels, keyed by class name. */
abstract class ViewModelFactoriesBase {
    abstract fun getHiltViewModelMap(): Map<String, Any>
}
