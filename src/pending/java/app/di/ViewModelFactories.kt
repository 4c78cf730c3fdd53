package app.di

import alarm.AlarmScheduler
import androidx.lifecycle.SavedStateHandle
import app.domain.begin.GetBeginStateUseCase
import chart.GetCalorieReportUseCase
import chart.GetChartRangeUseCase
import collections.CollectionChecks
import com.google.common.collect.g_2
import com.google.common.collect.k_2
import com.calnotro.ir.home.main.NewHomeViewModel
import com.calnotro.ir.profile.birthday.BirthdayViewModel
import com.calnotro.ir.profile.main.ComposeProfileViewModel
import com.calnotro.ir.profile.name.EditNameViewModel
import com.calnotro.ir.profile.version.VersionViewModel
import com.calnotro.ir.subscription.finalization.FinalizationPaymentViewModel
import com.calnotro.ir.subscription.shop.DirectPaymentShopProductViewModel
import coroutines.TaskDispatchers
import dates.DateRangeFormatter
import dispatch.DispatcherModule
import events.LogPurchaseEventUseCase
import events.LogUserPropertiesUseCase
import app.api.adapter.IntParamCall
import filter.ExerciseFilterUseCase
import app.flow.IndexedLoader
import app.flow.PageLoader
import app.flow.RepositoryAdapter
import app.flow.ValueLoader
import formatting.ChartValueFormatter
import app.navigation2.WorkoutNavigationHelper
import app.quanotix.GetQuanoTixUseCase
import app.quanotix.IncreaseQuanoTixLaunchCountUseCase
import app.payment.CacheUnClearPaymentReceiptUseCase
import app.payment.VerifyPaymentUseCase
import app.pending.PendingAllocationHelper
import app.api.adapter.StringParamCall
import provision.ProvisionChecks
import app.ratestate.GetRateUsStateUseCase
import app.ratestate.SetDoNotShowDialogAgainUseCase
import app.repository.ExerciseRepositoryImpl
import app.repository.StoredDataVersionRepositoryImpl
import app.repository.TagRepositoryImpl
import scoping.LazyFactory
import tokenusecase.ClearTokenUseCase
import app.snackbar.SnackBarQueue
import app.workout.specialized.AllocateSpecializedWorkoutUseCase
import app.workout.specialized.GetSpecializedWorkoutTokensUseCase
import app.workout.specialized.RestartWorkoutUseCase
import app.workout.specialized.SpecializedWorkoutDelegate
import app.workout.specialized.TokensExistUseCase
import app.subscription.usecase.GetUserSubscriptionStatusUseCase
import app.subscription.usecase.GetUserSubscriptionsUseCase
import supply.InstanceSource
import app.usecase.user.GetLoginStateUseCase
import app.usecase.user.GetUserUseCase
import app.usecase.user.SetUserBirthdayUseCase
import app.usecase.user.SetUserHeightUseCase
import app.usecase.user.SetUserNameUseCase
import versions.CheckDataVersionUseCase
import app.domain.versions.GetAppAndDataVersionUseCase
import app.domain.versions.GetAppVersionFromDataStoreUseCase
import app.domain.versions.SetAppVersionUseCase
import app.workout.usecase.GetMostPopularWorkoutsUseCase
import app.workout.usecase.GetNewestWorkoutsUseCase
import app.workout.usecase.GetRecentlyStartedWorkoutUseCase
import app.workout.usecase.GetWorkoutsByTypeAndTagsUseCase

// Creates view models and their per-view-model dependencies; each provider is selected by index.
class ViewModelFactories(
  val component: AppComponent,
  openLockedPlanAction: RetainedComponent,
  val owner: SavedStateHandle,
) : ViewModelFactoriesBase() {

  // Maps each view-model class name to the provider that creates it.
  public override fun getHiltViewModelMap(): k_2<String, Any> {
    CollectionChecks.checkNonnegative(46, "expectedSize")
    val builder = g_2.a_2<String, Any>(46)
    builder.b("com.calnotro.ir.home.tag.TagsViewModels", tagsProvider)
    builder.b("com.calnotro.ir.home.workout.WorkoutsViewModel", workoutsProvider)
    return builder.a()
  }

  companion object {

  }

  // Creates the view model or scoped dependency registered under the given index.
  class ViewModelCreator<T> : InstanceSource<T> {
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
      val result: Any
      when (index) {


          )
        }




          )
        }













        else -> throw AssertionError(index)
      }
      return result as T
    }
  }
}
