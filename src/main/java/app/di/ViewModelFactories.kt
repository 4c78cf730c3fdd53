package app.di

import androidx.lifecycle.SavedStateHandle
import app.domain.versions.GetAppVersionFromDataStoreUseCase
import app.domain.versions.GetSkipVersionUseCase
import app.domain.versions.SetSkipVersionUseCase
import app.repository.ShopFlowProvider
import app.snackbar.SnackBarQueue
import com.calnotro.ir.splash.SplashViewModel
import com.calnotro.ir.update.UpdateDialogViewModel
import dispatch.DispatcherModule
import com.google.common.collect.ImmutableMap
import app.quanotix.GetQuanoTixUseCase
import app.quanotix.SetDoNotShowAgainQuanoTixUseCase
import javax.inject.Provider
import com.calnotro.ir.main.MainViewModel
import app.ratestate.IncreaseLaunchCountUseCase
import app.ratestate.GetRateUsStateUseCase
import app.usecase.user.GetLoginStateUseCase

// Creates view models and their per-view-model dependencies; each provider is selected by index.
class ViewModelFactories(
  val component: AppComponent,
  openLockedPlanAction: RetainedComponent,
  val owner: SavedStateHandle,
) : ViewModelFactoriesBase() {

  val mainProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 24)
  val paymentSheetProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 26)
  val paymentSheetStateProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 27)
  val splashProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 44)
  val updateDialogProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 49)

  // Maps each view-model class name to the provider that creates it.
  public override fun getHiltViewModelMap(): ImmutableMap<String, Any> {
    val builder = ImmutableMap.builderWithExpectedSize<String, Any>(46)
    builder.put("com.calnotro.ir.main.MainViewModel", mainProvider)
    builder.put("com.calnotro.ir.splash.SplashViewModel", splashProvider)
    builder.put("com.calnotro.ir.update.UpdateDialogViewModel", updateDialogProvider)
    return builder.buildOrThrow()
  }

  // Creates the view model or scoped dependency registered under the given index.
  class ViewModelCreator<T> : Provider<T> {
    val component: AppComponent

    val module: ViewModelFactories

    val index: Int

    public constructor(
      component: AppComponent,
      module: ViewModelFactories,
      index: Int,
    ) {
      this.component = component
      this.module = module
      this.index = index
    }

    public override fun get(): T {
      val component: AppComponent = this.component
      val module: ViewModelFactories = this.module
      val index: Int = this.index
      var result: Any? = null
      when (index) {
        24 -> {
          result = MainViewModel(
            IncreaseLaunchCountUseCase(
              AppComponent.createRateUsStateRepository(module.component),
              DispatcherModule.provideDispatcher(),
            ),
            GetRateUsStateUseCase(
              AppComponent.createRateUsStateRepository(module.component),
              DispatcherModule.provideDispatcher(),
            ),
            GetLoginStateUseCase(
              module.component.userSource.get(),
              module.component.userRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
          )
        }

        26 -> {
          result = GetQuanoTixUseCase(
            DispatcherModule.provideDispatcher(),
            AppComponent.createQuanoTixRepository(component),
          )
        }

        27 -> {
          result = SetDoNotShowAgainQuanoTixUseCase(
            DispatcherModule.provideDispatcher(),
            AppComponent.createQuanoTixRepository(component),
          )
        }

        44 -> {
          result = SplashViewModel(
            SnackBarQueue(),
            GetAppVersionFromDataStoreUseCase(
              module.component.appVersionRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            GetSkipVersionUseCase(
              ShopFlowProvider(module.component.versionDataStore()),
              DispatcherModule.provideDispatcher(),
            ),
          )
        }

        49 -> {
          result = UpdateDialogViewModel(
            SnackBarQueue(),
            GetAppVersionFromDataStoreUseCase(
              module.component.appVersionRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            SetSkipVersionUseCase(
              ShopFlowProvider(module.component.versionDataStore()),
              DispatcherModule.provideDispatcher(),
            ),
          )
        }

        else -> throw AssertionError(index)
      }
      return result as T
    }
  }
}
