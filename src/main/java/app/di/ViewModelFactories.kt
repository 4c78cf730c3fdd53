/*
 * Builds the app's screen view models by hand and lists them under their class names. Each
 * ViewModelCreator field holds an index. Its get() runs a when over that index and builds a new
 * object from the AppComponent's repositories and factory methods, plus the SavedStateHandle
 * passed in as owner. getHiltViewModelMap exposes 46 of the 56 creators under the fully qualified
 * names of their view models. The other ten indices build use cases or loaders, not view models.
 * Branches reach those through the sibling provider fields, either by calling get() directly or by
 * wrapping the field in DoubleCheck.lazy so construction waits until first use. Companion helpers
 * build use cases that several branches share, and each helper call returns a new instance.
 */
package app.di

import app.ratestate.SetLatestDialogShownTimeUseCase
import com.calnotro.ir.home.consultation.ConsultationViewModel
import com.calnotro.ir.subscription.history.SubscriptionStatusViewModel
import com.calnotro.ir.pending.PendingAllocationProductsViewModel
import com.calnotro.ir.rate.RateDialogViewModel
import androidx.lifecycle.SavedStateHandle
import app.domain.begin.GetBeginStateUseCase
import app.domain.notifications.GetNotificationConfigUseCase
import app.domain.notifications.ScheduleNextReminderUseCase
import app.domain.versions.GetAppAndDataVersionUseCase
import app.domain.versions.SetAppVersionUseCase
import app.flow.PageLoader
import app.flow.ValueLoader
import app.navigation2.WorkoutNavigationHelper
import app.pending.PendingAllocationHelper
import app.preferences.PreferencesRepository
import app.quanotix.IncreaseQuanoTixLaunchCountUseCase
import app.usecase.user.GetUserUseCase
import app.workout.specialized.TokensExistUseCase
import app.workout.specialized.WorkoutListUseCase
import app.workout.specialized.GetSpecializedWorkoutTokensUseCase
import app.workout.usecase.GetMostPopularWorkoutsUseCase
import app.workout.usecase.GetNewestWorkoutsUseCase
import app.workout.usecase.GetRecentlyStartedWorkoutUseCase
import com.calnotro.ir.home.main.NewHomeViewModel
import com.calnotro.ir.home.workout.ComposeWorkoutsViewModel
import app.flow.RepositoryAdapter
import app.repository.TagRepositoryImpl
import app.workout.specialized.SpecializedWorkoutDelegate
import app.workout.specialized.SpecializedWorkoutTokenDelegate
import app.workout.usecase.GetWorkoutsByTypeAndTagsUseCase
// reminders
import com.calnotro.ir.profile.reminder.ReminderViewModel
import app.domain.notifications.SetNotificationConfigUseCase
import com.calnotro.ir.home.quanotix.QuanoTixViewModel
import dagger.internal.DoubleCheck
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
import com.calnotro.ir.feature.exercise.done.DoneExercisesFlowViewModel
import com.calnotro.ir.feature.exercise.flow.ExercisesFlowViewModel
import app.workout.specialized.CompleteSpecializedWorkoutUseCase
import app.ratestate.SetDoNotShowDialogAgainUseCase
import com.calnotro.ir.main.MainViewModel
import app.ratestate.IncreaseLaunchCountUseCase
import app.ratestate.GetRateUsStateUseCase
import app.usecase.user.GetLoginStateUseCase
import app.domain.auth.PhoneNumberUseCase
import app.domain.auth.VerifyOTPCodeUseCase
import com.calnotro.ir.authentication.otp.OtpCodeViewModel
import com.calnotro.ir.authentication.phonenumber.PhoneNumberAuthenticationViewModel
import com.calnotro.ir.authentication.username.UserNameViewModel
import app.usecase.user.SetUserNameUseCase
import com.calnotro.ir.exercise.presentations.search.SearchExercisesViewModel
import usecase.SearchUseCase
import app.repository.ExerciseRepositoryImpl
import provision.ProvisionChecks
// reports
import app.report.ui.BmiChartMetrics as ChartValueFormatter
import app.usecase.calorie.BurnedCalorieLogsUseCase as GetCalorieReportUseCase
import com.calnotro.ir.report.main.ReportsViewModel
import dagger.internal.DoubleCheck as LazyFactory
import usecase.reports.GetTodayReportStatusUseCase
import usecase.reports.GetWorkoutTimeInRangeUseCase
import app.weight2.GetWeightLogUseCase
// profile
import com.calnotro.ir.profile.birthday.BirthdayViewModel
import com.calnotro.ir.profile.main.ComposeProfileViewModel
import com.calnotro.ir.profile.name.EditNameViewModel
import com.calnotro.ir.contactus.ContactUsViewModel
import com.calnotro.ir.profile.gender.GenderViewModel
import com.calnotro.ir.profile.height.HeightViewModel
import audio.SoundSettingsUpdater
import com.calnotro.ir.profile.version.VersionViewModel
import app.subscription.usecase.GetUserSubscriptionStatusUseCase
import app.usecase.user.SetUserBirthdayUseCase
import tokenusecase.ClearTokenUseCase
import wg.MarketHelper
// begin wizard
import com.calnotro.ir.feature.wizard.begin.gender.GenderBeginWizardViewModel
import com.calnotro.ir.feature.wizard.begin.muscle.BodySectionBeginWizardViewModel
import com.calnotro.ir.feature.wizard.begin.preparation.PreparationToTaldeVexViewModel
import com.calnotro.ir.congratulation.tobegin.CongratulationDoneToBeginViewModel
import com.calnotro.ir.feature.wizard.begin.main.BeginWizardViewModel
import app.domain.begin.AllocationToTaldeVexUseCase
import app.domain.begin.GetIndexOfLastCompletedToTaldeVexUseCase
import app.usecase.user.SetUserGenderUseCase
import app.domain.versions.UpdateAppAndDataUseCase
// specialized plan
import com.calnotro.ir.feature.wizard.specialized.main.SpecializedWizardViewModel
import app.usecase.user.UpdateAllUserDataUseCase
import app.usecase.user.SetUserHeightUseCase
import app.weight2.SetTodayWeightUseCase
import com.calnotro.ir.daldador.preparation.SpecializedWorkoutPreparationViewModel
import com.calnotro.ir.daldador.review.SpecializedWorkoutReviewViewModel
import app.workout.specialized.AddSpecializedWorkoutTokenUseCase
import app.workout.specialized.AllocateSpecializedWorkoutUseCase
import app.workout.specialized.CancelSpecializedWorkoutAlarmUseCase
import app.workout.specialized.ClearSpecializedWorkoutTokenUseCase
import app.workout.specialized.GetRemainAllowedSpecializedWorkoutCountUseCase
import app.workout.specialized.RestartWorkoutUseCase
import app.subscription.usecase.GetUserSubscriptionsUseCase
import com.calnotro.ir.daldador.main.DaldaDorViewModel
import com.calnotro.ir.profile.weight.WeightViewModel

// charts
import com.calnotro.ir.report.calorie.CalorieChartViewModel
import com.calnotro.ir.report.time.TimeChartViewModel
import usecase.reports.GetWorkoutTimeByDayUseCase
import com.calnotro.ir.report.weight.WeightChartViewModel
import app.weight2.WeightLogFlowUseCase
import chart.GetCalorieSummaryUseCase
import chart.GetChartRangeUseCase
import app.calendar3.CalendarHelper as DateRangeFormatter

// catalogue
import com.calnotro.ir.feature.exercise.list.ExercisesViewModel
import app.workout.usecase.RemoveWorkoutUseCase
import app.api.adapter.IntParamCall
import app.flow.IndexedLoader
import com.calnotro.ir.level.type.LevelTypesViewModel
import app.flow.FlowMapper
import app.progress.PersianDateSuspendFunction
import com.calnotro.ir.level.specialiezed.SpecializedMelveVikViewModel
import com.calnotro.ir.level.challenge.ChallengeMelveVikViewModel
import filter.ExerciseFilterUseCase

// purchase
import com.calnotro.ir.subscription.shop.DirectPaymentShopProductViewModel
import app.payment.CacheUnClearPaymentReceiptUseCase
import app.payment.GetProductsUseCase
import com.calnotro.ir.subscription.finalization.FinalizationPaymentViewModel
import app.payment.VerifyPaymentUseCase
import app.usecase.analytics.SetSubscriptionStatusPropertyUseCase
// the older XML tags sheet and workouts list
import com.calnotro.ir.home.tag.TagsViewModels
import com.calnotro.ir.home.workout.WorkoutsViewModel

// Creates view models and their per-view-model dependencies; each provider is selected by index.
class ViewModelFactories(
  val component: AppComponent,
  openLockedPlanAction: RetainedComponent,
  val owner: SavedStateHandle,
) : ViewModelFactoriesBase() {

  /**
   * Index 14 builds an IndexedLoader over the level repository, not a view model. It has no entry
   * in getHiltViewModelMap and is reached only from the ExercisesViewModel branch (index 18),
   * which calls get() and casts the result. The indices are not in declaration order, but each
   * value from 0 to 55 is used by exactly one field and handled by exactly one branch of
   * ViewModelCreator.get().
   */
  val exerciseSelectionProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 14)
  /**
   * Index 18, listed under ExercisesViewModel. Each field is created once per ViewModelFactories,
   * but every get() on it runs the constructors in its branch again, because ViewModelCreator
   * keeps no cached result.
   */
  val exercisesProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 18)
  /**
   * Index 8 receives component.application as well as module.owner, so the view model it builds
   * mixes app-wide objects with this factory's SavedStateHandle.
   */
  val composeWorkoutsProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 8)
  /**
   * Index 23 is the only branch that sets a property (analyticHelper) on the view model after
   * construction instead of passing everything to the constructor.
   */
  val levelTypesProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 23)
  /**
   * Index 39 and index 6 below both wrap the level repository in FlowMapper and share
   * createExerciseFilterUseCase. Index 39 also receives a PersianDateSuspendFunction over its own
   * level repository from createLevelRepository.
   */
  val specializedMelveVikProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 39)
  /**
   * Index 6 takes module.owner as its last constructor argument, after the FlowMapper and the
   * filter use case.
   */
  val challengeMelveVikProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 6)
  // begin wizard
  val bodySectionBeginWizardProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 2)
  /**
   * Index 20 combines the shared createGetUserUseCase and createSetUserGenderUseCase helpers with
   * the SavedStateHandle.
   */
  val genderBeginWizardProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 20)
  /**
   * Index 33 is the only branch that passes kotlinx.coroutines.Dispatchers.Default explicitly,
   * next to the dispatchers from DispatcherModule used inside its use cases.
   */
  val preparationProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 33)
  /**
   * Index 0 is built entirely from companion helpers, with no direct repository access in its
   * branch.
   */
  val beginWizardProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 0)
  /**
   * Index 9 needs only GetIndexOfLastCompletedToTaldeVexUseCase, built over a TaldeVex repository
   * from AppComponent.createTaldeVexRepository.
   */
  val congratulationProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 9)
  // specialized plan
  val daldaDorProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 40)
  /**
   * Index 41 also uses the owner SavedStateHandle and writes through several user and weight use
   * cases; see its branch.
   */
  val specializedWizardProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 41)
  /**
   * Index 42 builds four use cases over the specialized workout repository and the application,
   * and takes the SavedStateHandle last.
   */
  val specializedPreparationProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 42)
  /**
   * Index 43 is read-only by construction: it gets user, subscription status, token and
   * remaining-count objects, but no setter use cases.
   */
  val specializedReviewProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 43)
  /**
   * Index 24; its branch builds separate rate-us repositories, one per use case, from
   * AppComponent.createRateUsStateRepository.
   */
  val mainProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 24)
  /**
   * Index 25, the largest branch. It reaches indices 26 and 29 lazily, through
   * paymentSheetProvider and quanoTixSupportProvider.
   */
  val newHomeProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 25)
  /**
   * Index 26 builds a GetQuanoTixUseCase, not a view model. Indices 25 (lazily) and 28 (directly)
   * use it; it is not in the map.
   */
  val paymentSheetProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 26)
  /**
   * Index 27 builds SetDoNotShowAgainQuanoTixUseCase. It is used only by index 28, through
   * DoubleCheck.lazy, and is not in the map.
   */
  val paymentSheetStateProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 27)
  /**
   * Index 28 builds QuanoTixViewModel. It pulls index 26 immediately and index 27 lazily.
   */
  val quanoTixProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 28)
  /**
   * Index 29 builds IncreaseQuanoTixLaunchCountUseCase, used only by index 25 through
   * DoubleCheck.lazy; it is not in the map.
   */
  val quanoTixSupportProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 29)
  /**
   * Index 30; its branch builds two separate auth repositories, one for PhoneNumberUseCase and one
   * for VerifyOTPCodeUseCase.
   */
  val otpCodeProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 30)
  /**
   * Index 32 needs only PhoneNumberUseCase, the same use case index 30 also builds.
   */
  val phoneNumberAuthProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 32)
  /**
   * Index 38 combines a SearchUseCase over a new ExerciseRepositoryImpl with an ExoPlayer from
   * createExoPlayerWithSource.
   */
  val searchExercisesProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 38)
  /**
   * Index 44 and index 49 below follow one pattern: a new SnackBarQueue, the stored app version,
   * and a skip-version use case over ShopFlowProvider(versionDataStore()). Index 44 reads the skip
   * version, and index 49 writes it.
   */
  val splashProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 44)
  /**
   * Index 49 is the writing half of the pair described at splashProvider.
   */
  val updateDialogProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 49)
  // reports
  val measurementProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 4)
  /**
   * Index 37 builds GetWeightLogUseCase, not a view model. Index 36 uses it lazily and index 52
   * uses it directly, with a cast. The field above it (index 4) builds the use case imported under
   * the alias GetCalorieReportUseCase.
   */
  val reportChartProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 37)
  /**
   * Index 5 builds GetCalorieSummaryUseCase. Index 3 uses it only through LazyFactory.lazy, which
   * is an import alias for dagger.internal.DoubleCheck.
   */
  val imageLoaderProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 5)
  /**
   * Index 3 uses index 4 immediately and index 5 lazily.
   */
  val calorieChartProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 3)
  /**
   * Index 36 uses indices 37 and 4 lazily, so neither use case is built until the view model first
   * asks its Lazy for a value.
   */
  val reportsProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 36)
  /**
   * Index 54 is the profile weight screen. It sets today's weight and syncs through
   * userSyncRepository.
   */
  val weightProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 54)
  /**
   * Index 48 builds GetWorkoutTimeByDayUseCase, used only by index 47 through LazyFactory.lazy; it
   * is not in the map.
   */
  val recordStoreProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 48)
  /**
   * Index 47 uses index 48 lazily and builds its own GetWorkoutTimeInRangeUseCase directly.
   */
  val timeChartProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 47)
  /**
   * Index 53 builds WeightLogFlowUseCase, used only by index 52 through LazyFactory.lazy; it is
   * not in the map.
   */
  val weightChartSourceProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 53)
  /**
   * Index 52 uses index 53 lazily and index 37 directly, so each get() here also runs branch 37
   * once.
   */
  val weightChartProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 52)
  // reminders
  val reminderProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 35)
  /**
   * Index 50 sits with the authentication screens in the map but builds its use case from the user
   * repository, like the profile name screen (index 15).
   */
  val userNameProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 50)
  // player
  val doneExercisesProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 13)
  /**
   * Index 16 pulls index 17 directly, so each get() here also runs branch 17.
   */
  val exercisesFlowProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 16)
  /**
   * Index 17 builds CompleteSpecializedWorkoutUseCase, not a view model. It is used only by index
   * 16 and is not in the map.
   */
  val exerciseStoreProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 17)
  // profile: providers
  val contactUsProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 11)
  /**
   * Indices 21, 22, 1 and 15 share one shape: a setter use case, userSyncRepository and
   * createGetUserUseCase.
   */
  val genderProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 21)
  /**
   * Index 22 builds SetUserHeightUseCase inline, the same way index 41 does.
   */
  val heightProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 22)
  /**
   * Index 51 combines the stored app version with a MarketHelper built on the application.
   */
  val versionProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 51)
  /**
   * Index 1 is the only profile editor that also receives a new SnackBarQueue.
   */
  val birthdayProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 1)
  /**
   * Index 15 builds SetUserNameUseCase inline, the same way index 50 does.
   */
  val editNameProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 15)
  /**
   * Index 7 builds three music-track repositories across its arguments: one passed directly and
   * one inside SoundSettingsUpdater, next to a separate auth repository.
   */
  val composeProfileProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 7)
  // purchase
  val directPaymentProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 12)
  /**
   * Index 19 verifies payments and records subscription status; see its branch for its two
   * analytics trackers.
   */
  val finalizationPaymentProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 19)

  // pages: providers
  val rateDialogProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 34)
  /**
   * Index 10 uses four companion helpers plus the application, with no SavedStateHandle.
   */
  val consultationProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 10)
  // pages: providers end

  // purchase, part 2: providers
  val subscriptionStatusProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 45)
  /**
   * Index 31 builds GetSpecializedWorkoutTokensUseCase inline, which is a different class from
   * what createGetSpecializedWorkoutTokensUseCase returns.
   */
  val pendingAllocationProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 31)
  // the older XML tags sheet and workouts list: providers
  val tagsProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 46)
  /**
   * Index 55 and index 46 above build their tag repositories with ProvisionChecks.requireProvided
   * applied to each tagDao, unlike index 8.
   */
  val workoutsProvider: ViewModelCreator<Any> =
    ViewModelCreator(component, this, 55)

  // Maps each view-model class name to the provider that creates it.
  public override fun getHiltViewModelMap(): ImmutableMap<String, Any> {
    // The expected size of 46 matches the number of put calls below. It is only a capacity hint,
    // so a mismatch would still build correctly.
    val builder = ImmutableMap.builderWithExpectedSize<String, Any>(46)
    // Each key is a fully qualified class name written as a plain string. Moving or renaming a
    // view model class leaves its key out of step until the string is edited to match.
    builder.put("com.calnotro.ir.main.MainViewModel", mainProvider)
    builder.put("com.calnotro.ir.home.workout.ComposeWorkoutsViewModel", composeWorkoutsProvider)
    builder.put("com.calnotro.ir.level.type.LevelTypesViewModel", levelTypesProvider)
    builder.put(
      "com.calnotro.ir.level.challenge.ChallengeMelveVikViewModel",
      challengeMelveVikProvider,
    )
    builder.put(
      "com.calnotro.ir.level.specialiezed.SpecializedMelveVikViewModel",
      specializedMelveVikProvider,
    )
    builder.put("com.calnotro.ir.feature.exercise.list.ExercisesViewModel", exercisesProvider)
    builder.put("com.calnotro.ir.home.main.NewHomeViewModel", newHomeProvider)
    builder.put(
      "com.calnotro.ir.home.quanotix.QuanoTixViewModel",
      quanoTixProvider,
    )
    builder.put("com.calnotro.ir.splash.SplashViewModel", splashProvider)
    builder.put("com.calnotro.ir.update.UpdateDialogViewModel", updateDialogProvider)
    builder.put("com.calnotro.ir.authentication.otp.OtpCodeViewModel", otpCodeProvider)
    builder.put(
      "com.calnotro.ir.authentication.phonenumber.PhoneNumberAuthenticationViewModel",
      phoneNumberAuthProvider,
    )
    builder.put("com.calnotro.ir.authentication.username.UserNameViewModel", userNameProvider)
    builder.put("com.calnotro.ir.profile.reminder.ReminderViewModel", reminderProvider)
    builder.put(
      "com.calnotro.ir.exercise.presentations.search.SearchExercisesViewModel",
      searchExercisesProvider,
    )
    // begin wizard
    builder.put(
      "com.calnotro.ir.feature.wizard.begin.muscle.BodySectionBeginWizardViewModel",
      bodySectionBeginWizardProvider,
    )
    builder.put(
      "com.calnotro.ir.feature.wizard.begin.gender.GenderBeginWizardViewModel",
      genderBeginWizardProvider,
    )
    builder.put(
      "com.calnotro.ir.feature.wizard.begin.preparation.PreparationToTaldeVexViewModel",
      preparationProvider,
    )
    builder.put("com.calnotro.ir.feature.wizard.begin.main.BeginWizardViewModel", beginWizardProvider)
    builder.put(
      "com.calnotro.ir.congratulation.tobegin.CongratulationDoneToBeginViewModel",
      congratulationProvider,
    )
    // specialized plan
    builder.put("com.calnotro.ir.daldador.main.DaldaDorViewModel", daldaDorProvider)
    builder.put(
      "com.calnotro.ir.feature.wizard.specialized.main.SpecializedWizardViewModel",
      specializedWizardProvider,
    )
    builder.put(
      "com.calnotro.ir.daldador.preparation.SpecializedWorkoutPreparationViewModel",
      specializedPreparationProvider,
    )
    builder.put(
      "com.calnotro.ir.daldador.review.SpecializedWorkoutReviewViewModel",
      specializedReviewProvider,
    )
    // player
    builder.put("com.calnotro.ir.feature.exercise.done.DoneExercisesFlowViewModel", doneExercisesProvider)
    builder.put("com.calnotro.ir.feature.exercise.flow.ExercisesFlowViewModel", exercisesFlowProvider)

    // reports
    builder.put("com.calnotro.ir.report.main.ReportsViewModel", reportsProvider)
    builder.put("com.calnotro.ir.report.calorie.CalorieChartViewModel", calorieChartProvider)
    builder.put("com.calnotro.ir.report.time.TimeChartViewModel", timeChartProvider)
    builder.put("com.calnotro.ir.report.weight.WeightChartViewModel", weightChartProvider)
    builder.put("com.calnotro.ir.profile.weight.WeightViewModel", weightProvider)
    // profile: map
    builder.put("com.calnotro.ir.profile.gender.GenderViewModel", genderProvider)
    builder.put("com.calnotro.ir.profile.height.HeightViewModel", heightProvider)
    builder.put("com.calnotro.ir.contactus.ContactUsViewModel", contactUsProvider)
    builder.put("com.calnotro.ir.profile.version.VersionViewModel", versionProvider)
    builder.put("com.calnotro.ir.profile.birthday.BirthdayViewModel", birthdayProvider)
    builder.put("com.calnotro.ir.profile.name.EditNameViewModel", editNameProvider)
    builder.put("com.calnotro.ir.profile.main.ComposeProfileViewModel", composeProfileProvider)
    // purchase
    builder.put(
      "com.calnotro.ir.subscription.shop.DirectPaymentShopProductViewModel",
      directPaymentProvider,
    )
    builder.put(
      "com.calnotro.ir.subscription.finalization.FinalizationPaymentViewModel",
      finalizationPaymentProvider,
    )
    // pages: map
    builder.put("com.calnotro.ir.rate.RateDialogViewModel", rateDialogProvider)
    builder.put("com.calnotro.ir.home.consultation.ConsultationViewModel", consultationProvider)
    // pages: map end
    // purchase, part 2: map
    builder.put(
      "com.calnotro.ir.subscription.history.SubscriptionStatusViewModel",
      subscriptionStatusProvider,
    )
    builder.put(
      "com.calnotro.ir.pending.PendingAllocationProductsViewModel",
      pendingAllocationProvider,
    )
    // the older XML tags sheet and workouts list: map
    builder.put("com.calnotro.ir.home.tag.TagsViewModels", tagsProvider)
    builder.put("com.calnotro.ir.home.workout.WorkoutsViewModel", workoutsProvider)
    // Guava's buildOrThrow throws IllegalArgumentException if any key was put twice, so a
    // duplicated class name fails here instead of one entry silently replacing the other.
    return builder.buildOrThrow()
  }

  /**
   * The helpers take the ViewModelFactories explicitly because companion functions have no
   * instance. Every call builds a new use case, so two arguments made by the same helper are never
   * one shared object.
   */
  companion object {


    /**
     * Wraps the workout repository and a dispatcher. It is used by indices 23, 6 and 39.
     */
    fun createExerciseFilterUseCase(module: ViewModelFactories): ExerciseFilterUseCase {
      return ExerciseFilterUseCase(
        module.component.workoutRepository.get(),
        DispatcherModule.provideDispatcher(),
      )
    }
    // specialized plan
    fun createGetUserSubscriptionsUseCase(module: ViewModelFactories): GetUserSubscriptionsUseCase {
      // The dispatcher comes first and the subscription repository second, the reverse of most
      // other helpers here. It is used by indices 40, 0, 10 and 45.
      return GetUserSubscriptionsUseCase(
        DispatcherModule.provideDispatcher(),
        module.component.subscriptionRepository.get(),
      )
    }

    // profile: companion
    fun createGetUserSubscriptionStatusUseCase(module: ViewModelFactories): GetUserSubscriptionStatusUseCase {
      // Takes the same two arguments in the same order as createGetUserSubscriptionsUseCase. It is
      // used by indices 43, 7, 10 and 45.
      return GetUserSubscriptionStatusUseCase(
        DispatcherModule.provideDispatcher(),
        module.component.subscriptionRepository.get(),
      )
    }

    // begin wizard
    fun createSetUserGenderUseCase(module: ViewModelFactories): SetUserGenderUseCase {
      // Used by indices 41, 20 and 21, each of which gets its own instance over the user
      // repository.
      return SetUserGenderUseCase(
        module.component.userRepository.get(),
        DispatcherModule.provideDispatcher(),
      )
    }

    fun createGetAppAndDataVersionUseCase(module: ViewModelFactories): GetAppAndDataVersionUseCase {
      // Used only by index 25, which also builds SetAppVersionUseCase over the same
      // appVersionRepository provider.
      return GetAppAndDataVersionUseCase(
        module.component.appVersionRepository.get(),
        DispatcherModule.provideDispatcher(),
      )
    }

    fun createGetSpecializedWorkoutTokensUseCase(module: ViewModelFactories): WorkoutListUseCase {
      // Despite the helper's name, this returns a WorkoutListUseCase over the specialized workout
      // repository. It is used by indices 40, 0, 25 and 10.
      return WorkoutListUseCase(
        module.component.specializedWorkoutRepository.get(),
        DispatcherModule.provideDispatcher(),
      )
    }

    fun createGetUserUseCase(module: ViewModelFactories): GetUserUseCase {
      // The most widely used helper. It serves indices 12, 41, 43, 20, 0, 25, 21, 22, 11, 1, 15,
      // 7, 36, 52, 54 and 10, each with its own instance.
      return GetUserUseCase(
        module.component.userRepository.get(),
        DispatcherModule.provideDispatcher(),
      )
    }
  }

  // Creates the view model or scoped dependency registered under the given index.
  class ViewModelCreator<T> : Provider<T> {
    /**
     * Every creator made by ViewModelFactories receives the factory's own component, so this is
     * the same object as module.component. That is why branches use the two interchangeably.
     */
    val component: AppComponent

    /**
     * Gives branches the owner SavedStateHandle, the sibling provider fields and an argument for
     * the companion helpers.
     */
    val module: ViewModelFactories

    /**
     * Chooses the branch in get(). A value outside 0 to 55 reaches the else branch and throws
     * AssertionError carrying the index.
     */
    val index: Int

    /**
     * The constructor only stores its three arguments; no object is built until get() is called.
     */
    public constructor(
      component: AppComponent,
      module: ViewModelFactories,
      index: Int,
    ) {
      this.component = component
      this.module = module
      this.index = index
    }

    /**
     * Each call constructs a new object graph. Branches that call a sibling provider's get() run
     * that sibling's branch synchronously inside this call.
     */
    public override fun get(): T {
      // Copying the fields into locals lets the branches refer to component and module without the
      // this. prefix.
      val component: AppComponent = this.component
      val module: ViewModelFactories = this.module
      val index: Int = this.index
      // Declared without a value. Kotlin's definite-assignment rule then requires every branch to
      // assign result exactly once or throw.
      val result: Any
      // The order of the branches has no effect, because each index matches exactly one branch.
      when (index) {
        // purchase
        12 -> {
          // paymentReceiptSource is fetched twice, once for the RepositoryAdapter and once for
          // CacheUnClearPaymentReceiptUseCase. Each fetch is its own get() on the component's
          // provider.
          result = DirectPaymentShopProductViewModel(
            module.owner,
            createGetUserUseCase(module),
            RepositoryAdapter(
              module.component.paymentReceiptSource.get(),
              DispatcherModule.provideDispatcher(),
            ),
            CacheUnClearPaymentReceiptUseCase(
              module.component.paymentReceiptSource.get(),
              DispatcherModule.provideDispatcher(),
            ),
            GetProductsUseCase(
              module.component.shopRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            component.jsonParser.get(),
          )
        }

        19 -> {
          // createAnalyticsTracker is called twice: once for SetSubscriptionStatusPropertyUseCase
          // and once as the view model's own tracker. jsonParser comes last.
          result = FinalizationPaymentViewModel(
            module.owner,
            VerifyPaymentUseCase(
              module.component.shopRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            SetSubscriptionStatusPropertyUseCase(
              module.component.subscriptionRepository.get(),
              AppComponent.createAnalyticsTracker(module.component),
              DispatcherModule.provideDispatcher(),
            ),
            component.purchaseRepository.get(),
            AppComponent.createAnalyticsTracker(component),
            component.jsonParser.get(),
          )
        }

        // specialized plan
        40 -> {
          // RestartWorkoutUseCase reaches the settings DAO through database.get().settingsDao() as
          // well as the specialized workout repository.
          result = DaldaDorViewModel(
            component.workManager.get(),
            createGetUserSubscriptionsUseCase(module),
            createGetSpecializedWorkoutTokensUseCase(module),
            RestartWorkoutUseCase(
              module.component.specializedWorkoutRepository.get(),
              module.component.database.get().settingsDao(),
              DispatcherModule.provideDispatcher(),
            ),
          )
        }

        41 -> {
          // The weight repository feeds both UpdateAllUserDataUseCase and SetTodayWeightUseCase.
          // The view model also gets userSyncRepository, as the profile editors do.
          result = SpecializedWizardViewModel(
            module.owner,
            createGetUserUseCase(module),
            UpdateAllUserDataUseCase(
              module.component.userRepository.get(),
              module.component.weightRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            SetTodayWeightUseCase(
              module.component.weightRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            createSetUserGenderUseCase(module),
            SetUserHeightUseCase(
              module.component.userRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            component.userSyncRepository.get(),
          )
        }

        42 -> {
          // The three token and allocation use cases each wrap a separate get() of
          // specializedWorkoutRepository. CancelSpecializedWorkoutAlarmUseCase needs only the
          // application.
          result = SpecializedWorkoutPreparationViewModel(
            AllocateSpecializedWorkoutUseCase(
              module.component.specializedWorkoutRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            ClearSpecializedWorkoutTokenUseCase(
              module.component.specializedWorkoutRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            AddSpecializedWorkoutTokenUseCase(
              module.component.specializedWorkoutRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            CancelSpecializedWorkoutAlarmUseCase(module.component.application),
            AppComponent.createAnalyticsTracker(component),
            module.owner,
          )
        }

        43 -> {
          // SpecializedWorkoutTokenDelegate and GetRemainAllowedSpecializedWorkoutCountUseCase are
          // both built over specializedWorkoutRepository.
          result = SpecializedWorkoutReviewViewModel(
            createGetUserUseCase(module),
            createGetUserSubscriptionStatusUseCase(module),
            SpecializedWorkoutTokenDelegate(
              module.component.specializedWorkoutRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            GetRemainAllowedSpecializedWorkoutCountUseCase(
              module.component.specializedWorkoutRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
          )
        }

        14 -> {
          // A new level repository is created for this loader from createLevelRepository.
          result = IndexedLoader(
            AppComponent.createLevelRepository(component),
            DispatcherModule.provideDispatcher(),
          )
        }

        18 -> {
          // The exerciseSelectionProvider.get() call runs branch 14 immediately, and its cast is
          // checked at runtime. If index 14 were changed to build another type, this line would
          // throw ClassCastException. The exercise DAO passes through
          // ProvisionChecks.requireProvided before it is wrapped.
          result = ExercisesViewModel(
            module.owner,
            IntParamCall(
              DispatcherModule.provideDispatcher(),
              ExerciseRepositoryImpl(
                module.component.database.get().exerciseDao().also { ProvisionChecks.requireProvided(it) },
              ),
            ),
            module.exerciseSelectionProvider.get() as IndexedLoader,
            RemoveWorkoutUseCase(
              module.component.workoutRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            AppComponent.createAnalyticsTracker(component),
            AppComponent.createExoPlayerWithSource(component),
          )
        }

        8 -> {
          // Three separate TagRepositoryImpl objects are built over tagDao(), one for each
          // wrapper. WorkoutNavigationHelper gets a ValueLoader and a PageLoader, each over its
          // own level repository. Index 25 builds the same helper in the same way.
          result = ComposeWorkoutsViewModel(
            component.application,
            module.owner,
            GetWorkoutsByTypeAndTagsUseCase(
              module.component.workoutRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            RepositoryAdapter(
              TagRepositoryImpl(module.component.database.get().tagDao()),
              DispatcherModule.provideDispatcher(),
            ),
            SpecializedWorkoutDelegate(
              TagRepositoryImpl(module.component.database.get().tagDao()),
              DispatcherModule.provideDispatcher(),
            ),
            ValueLoader(
              TagRepositoryImpl(module.component.database.get().tagDao()),
              DispatcherModule.provideDispatcher(),
            ),
            WorkoutNavigationHelper(
              ValueLoader(
                AppComponent.createLevelRepository(module.component),
                DispatcherModule.provideDispatcher(),
              ),
              PageLoader(
                AppComponent.createLevelRepository(module.component),
                DispatcherModule.provideDispatcher(),
              ),
            ),
            AppComponent.createAnalyticsTracker(component),
          )
        }

        23 -> {
          // The repository and filter use case go into the constructor. The analytics tracker is
          // assigned afterwards, on the next line.
          val viewModel: LevelTypesViewModel = LevelTypesViewModel(
            module.owner,
            RepositoryAdapter(
              AppComponent.createLevelRepository(module.component),
              DispatcherModule.provideDispatcher(),
            ),
            createExerciseFilterUseCase(module),
          )
          // Runs before result is assigned, so the object leaves get() with analyticHelper already
          // set.
          viewModel.analyticHelper = AppComponent.createAnalyticsTracker(module.component)
          result = viewModel
        }

        6 -> {
          // The FlowMapper and the filter use case come first and the SavedStateHandle last, the
          // same order as index 39.
          result = ChallengeMelveVikViewModel(
            FlowMapper(
              AppComponent.createLevelRepository(module.component),
              DispatcherModule.provideDispatcher(),
            ),
            createExerciseFilterUseCase(module),
            module.owner,
          )
        }
        39 -> {
          // FlowMapper and PersianDateSuspendFunction each receive their own level repository from
          // createLevelRepository.
          result = SpecializedMelveVikViewModel(
            FlowMapper(
              AppComponent.createLevelRepository(module.component),
              DispatcherModule.provideDispatcher(),
            ),
            PersianDateSuspendFunction(
              AppComponent.createLevelRepository(module.component),
              DispatcherModule.provideDispatcher(),
            ),
            createExerciseFilterUseCase(module),
            module.owner,
          )
        }

        // begin wizard
        2 -> {
          // Has no constructor dependencies, but the provider still returns a new instance on
          // every get().
          result = BodySectionBeginWizardViewModel()
        }

        20 -> {
          // Reads the current user and writes the gender through two separate instances, both
          // backed by userRepository.
          result = GenderBeginWizardViewModel(
            module.owner,
            createGetUserUseCase(module),
            createSetUserGenderUseCase(module),
          )
        }

        33 -> {
          // AllocationToTaldeVexUseCase draws on four sources: the user repository, the workout
          // repository, a TaldeVex repository and an analytics tracker. UpdateAppAndDataUseCase
          // pairs appVersionRepository with fitnessDataRepository.
          result = PreparationToTaldeVexViewModel(
            module.owner,
            kotlinx.coroutines.Dispatchers.Default,
            AllocationToTaldeVexUseCase(
              module.component.userRepository.get(),
              module.component.workoutRepository.get(),
              AppComponent.createTaldeVexRepository(module.component),
              AppComponent.createAnalyticsTracker(module.component),
              DispatcherModule.provideDispatcher(),
            ),
            UpdateAppAndDataUseCase(
              component.appVersionRepository.get(),
              component.fitnessDataRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
          )
        }

        0 -> {
          // The same three helpers also appear in index 10, plus subscription status there.
          result = BeginWizardViewModel(
            createGetUserUseCase(module),
            createGetUserSubscriptionsUseCase(module),
            createGetSpecializedWorkoutTokensUseCase(module),
          )
        }

        9 -> {
          // The only dependency is the last-completed-index use case over a new TaldeVex
          // repository.
          result = CongratulationDoneToBeginViewModel(
            GetIndexOfLastCompletedToTaldeVexUseCase(
              AppComponent.createTaldeVexRepository(module.component),
              DispatcherModule.provideDispatcher(),
            ),
          )
        }

        24 -> {
          // IncreaseLaunchCountUseCase and GetRateUsStateUseCase each get their own rate-us
          // repository. GetLoginStateUseCase reads both userSource and userRepository.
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

        // reminders
        35 -> {
          // Get and set use the same notificationConfigRepository provider.
          // ScheduleNextReminderUseCase wraps reminderScheduler, the same scheduler index 25 uses.
          result = ReminderViewModel(
            GetNotificationConfigUseCase(
              component.notificationConfigRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            SetNotificationConfigUseCase(
              component.notificationConfigRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            ScheduleNextReminderUseCase(component.reminderScheduler.get()),
          )
        }

        25 -> {
          // DoubleCheck.lazy wraps indices 26 and 29, so neither use case is built until the view
          // model first calls get() on its Lazy. After that, the Lazy returns the same instance.
          // The casts to Provider of a specific type are unchecked because of erasure, so pointing
          // a field at the wrong index would fail only when the value is used.
          result = NewHomeViewModel(
            GetRecentlyStartedWorkoutUseCase(
              module.component.workoutRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            GetMostPopularWorkoutsUseCase(
              module.component.workoutRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            GetNewestWorkoutsUseCase(
              module.component.workoutRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            createGetUserUseCase(module),
            GetBeginStateUseCase(
              AppComponent.createTaldeVexRepository(module.component),
              DispatcherModule.provideDispatcher(),
            ),
            component.remoteConfigProvider.get(),
            WorkoutNavigationHelper(
              ValueLoader(
                AppComponent.createLevelRepository(module.component),
                DispatcherModule.provideDispatcher(),
              ),
              PageLoader(
                AppComponent.createLevelRepository(module.component),
                DispatcherModule.provideDispatcher(),
              ),
            ),
            PendingAllocationHelper(
              TokensExistUseCase(
                module.component.specializedWorkoutRepository.get(),
                DispatcherModule.provideDispatcher(),
              ),
              module.component.purchaseRepository.get(),
            ),
            DoubleCheck.lazy(module.paymentSheetProvider as Provider<GetQuanoTixUseCase>),
            DoubleCheck.lazy(module.quanoTixSupportProvider as Provider<IncreaseQuanoTixLaunchCountUseCase>),
            GetNotificationConfigUseCase(
              module.component.notificationConfigRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            ScheduleNextReminderUseCase(component.reminderScheduler.get()),
            createGetSpecializedWorkoutTokensUseCase(module),
            createGetAppAndDataVersionUseCase(module),
            SetAppVersionUseCase(
              module.component.appVersionRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            AppComponent.createAnalyticsTracker(component),
            PreferencesRepository(
              module.component.userRepository.get(),
              AppComponent.createAnalyticsTracker(module.component),
              DispatcherModule.provideDispatcher(),
            ),
            component.workManager.get(),
          )
        }

        26 -> {
          // Takes the dispatcher first, then a QuanoTix repository from createQuanoTixRepository.
          result = GetQuanoTixUseCase(
            DispatcherModule.provideDispatcher(),
            AppComponent.createQuanoTixRepository(component),
          )
        }

        27 -> {
          // Same argument shape as index 26, but it builds the setter that index 28 reaches
          // lazily.
          result = SetDoNotShowAgainQuanoTixUseCase(
            DispatcherModule.provideDispatcher(),
            AppComponent.createQuanoTixRepository(component),
          )
        }

        28 -> {
          // The first argument runs branch 26 now, through get() and a checked cast. The second
          // argument defers branch 27 until first use.
          result = QuanoTixViewModel(
            module.paymentSheetProvider.get() as GetQuanoTixUseCase,
            DoubleCheck.lazy(module.paymentSheetStateProvider as Provider<SetDoNotShowAgainQuanoTixUseCase>),
          )
        }

        29 -> {
          // Same shape as indices 26 and 27. Only index 25 reaches it, lazily.
          result = IncreaseQuanoTixLaunchCountUseCase(
            DispatcherModule.provideDispatcher(),
            AppComponent.createQuanoTixRepository(component),
          )
        }

        30 -> {
          // Both auth use cases take the dispatcher first, and each gets its own auth repository.
          // The view model also gets workManager and otpReceiver.
          result = OtpCodeViewModel(
            module.owner,
            PhoneNumberUseCase(
              DispatcherModule.provideDispatcher(),
              AppComponent.createAuthRepository(module.component),
            ),
            VerifyOTPCodeUseCase(
              DispatcherModule.provideDispatcher(),
              AppComponent.createAuthRepository(module.component),
            ),
            GetLoginStateUseCase(
              module.component.userSource.get(),
              module.component.userRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            component.workManager.get(),
            component.otpReceiver.get(),
          )
        }

        32 -> {
          // Needs only the phone-number use case, built the same way as in index 30.
          result = PhoneNumberAuthenticationViewModel(
            PhoneNumberUseCase(
              DispatcherModule.provideDispatcher(),
              AppComponent.createAuthRepository(module.component),
            ),
          )
        }

        // player
        13 -> {
          // Two trackers are passed: a DefaultTracker built on the application and the one from
          // createAnalyticsTracker. GetRateUsStateUseCase and SetDoNotShowDialogAgainUseCase each
          // get their own rate-us repository.
          result = DoneExercisesFlowViewModel(
            GetRateUsStateUseCase(
              AppComponent.createRateUsStateRepository(module.component),
              DispatcherModule.provideDispatcher(),
            ),
            AppComponent.createLevelRepository(component),
            component.workManager.get(),
            SetDoNotShowDialogAgainUseCase(
              AppComponent.createRateUsStateRepository(module.component),
              DispatcherModule.provideDispatcher(),
            ),
            component.jsonParser.get(),
            AppComponent.createExoPlayer(component),
            app.analyticsimpl.DefaultTracker(component.application),
            AppComponent.createAnalyticsTracker(component),
            module.owner,
          )
        }

        17 -> {
          // Uses component directly rather than module.component; as noted for the component
          // field, both refer to the same object.
          result = CompleteSpecializedWorkoutUseCase(
            component.specializedWorkoutRepository.get(),
            DispatcherModule.provideDispatcher(),
          )
        }

        16 -> {
          // Index 17 runs immediately through get() and a cast. Four players are passed in the
          // order with-source, plain, plain, with-source, so the argument order has to match the
          // constructor's parameter order exactly.
          result = ExercisesFlowViewModel(
            module.owner,
            ExerciseRepositoryImpl(
              module.component.database.get().exerciseDao().also { ProvisionChecks.requireProvided(it) },
            ),
            AppComponent.createLevelRepository(component),
            module.component.database.get().settingsDao(),
            component.soundSettingsDataStore.get(),
            AppComponent.createMusicTrackRepository(component),
            AppComponent.createAnalyticsTracker(component),
            component.workManager.get(),
            module.exerciseStoreProvider.get() as CompleteSpecializedWorkoutUseCase,
            AppComponent.createExoPlayerWithSource(component),
            AppComponent.createExoPlayer(component),
            AppComponent.createExoPlayer(component),
            AppComponent.createExoPlayerWithSource(component),
          )
        }

        38 -> {
          // The exercise DAO is checked with ProvisionChecks.requireProvided before it goes into a
          // new ExerciseRepositoryImpl for SearchUseCase.
          result = SearchExercisesViewModel(
            SearchUseCase(
              DispatcherModule.provideDispatcher(),
              ExerciseRepositoryImpl(
                module.component.database.get().exerciseDao().also { ProvisionChecks.requireProvided(it) },
              ),
            ),
            AppComponent.createExoPlayerWithSource(component),
          )
        }

        44 -> {
          // GetSkipVersionUseCase reads through a ShopFlowProvider built on versionDataStore().
          // Index 49 writes through the same arrangement.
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
          // Mirrors index 44 but builds SetSkipVersionUseCase, and each get() gets its own
          // SnackBarQueue.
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

        50 -> {
          // SetUserNameUseCase is built the same way as in index 15, alongside userSyncRepository.
          result = UserNameViewModel(
            SetUserNameUseCase(
              module.component.userRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            component.userSyncRepository.get(),
          )
        }

        // profile: branches
        21 -> {
          // The only profile editor whose setter comes from a companion helper rather than an
          // inline constructor.
          result = GenderViewModel(
            createSetUserGenderUseCase(module),
            component.userSyncRepository.get(),
            createGetUserUseCase(module),
          )
        }

        22 -> {
          // SetUserHeightUseCase is built inline, like index 41, followed by sync and get-user.
          result = HeightViewModel(
            SetUserHeightUseCase(
              module.component.userRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            component.userSyncRepository.get(),
            createGetUserUseCase(module),
          )
        }
        11 -> {
          // Only the SavedStateHandle and the current user are needed.
          result = ContactUsViewModel(
            module.owner,
            createGetUserUseCase(module),
          )
        }

        51 -> {
          // MarketHelper is built on the application, next to GetAppVersionFromDataStoreUseCase.
          result = VersionViewModel(
            GetAppVersionFromDataStoreUseCase(
              module.component.appVersionRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            MarketHelper(component.application),
          )
        }

        1 -> {
          // Takes SnackBarQueue first, then the same setter, sync and get-user shape as the other
          // profile editors.
          result = BirthdayViewModel(
            SnackBarQueue(),
            SetUserBirthdayUseCase(
              module.component.userRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            component.userSyncRepository.get(),
            createGetUserUseCase(module),
          )
        }

        15 -> {
          // Mirrors index 50 and adds createGetUserUseCase.
          result = EditNameViewModel(
            SetUserNameUseCase(
              module.component.userRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            component.userSyncRepository.get(),
            createGetUserUseCase(module),
          )
        }

        7 -> {
          // ClearTokenUseCase is built over userSource. The auth repository is passed directly
          // rather than inside a use case.
          result = ComposeProfileViewModel(
            createGetUserUseCase(module),
            createGetUserSubscriptionStatusUseCase(module),
            GetAppVersionFromDataStoreUseCase(
              module.component.appVersionRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            ClearTokenUseCase(
              component.userSource.get(),
              DispatcherModule.provideDispatcher(),
            ),
            AppComponent.createAuthRepository(component),
            AppComponent.createMusicTrackRepository(component),
            SoundSettingsUpdater(
              AppComponent.createMusicTrackRepository(component),
              DispatcherModule.provideDispatcher(),
            ),
          )
        }

        // reports
        4 -> {
          // GetCalorieReportUseCase is an import alias for BurnedCalorieLogsUseCase. Index 3 uses
          // this branch directly and index 36 uses it lazily.
          result = GetCalorieReportUseCase(
            AppComponent.createReportRepository(component),
            DispatcherModule.provideDispatcher(),
          )
        }

        3 -> {
          // DateRangeFormatter (an alias for CalendarHelper) and the raw calendarProvider each
          // take their own get(). GetChartRangeUseCase receives 0 as its third argument, where
          // index 47 passes 1.
          result = CalorieChartViewModel(
            DateRangeFormatter(module.component.calendarProvider.get()),
            component.calendarProvider.get(),
            DispatcherModule.provideDispatcher(),
            module.measurementProvider.get() as GetCalorieReportUseCase,
            LazyFactory.lazy(module.imageLoaderProvider as javax.inject.Provider<GetCalorieSummaryUseCase>),
            GetChartRangeUseCase(
              AppComponent.createReportRepository(module.component),
              DispatcherModule.provideDispatcher(),
              0,
            ),
          )
        }

        5 -> {
          // Built over a new report repository from createReportRepository; only index 3 reaches
          // it, lazily.
          result = GetCalorieSummaryUseCase(
            AppComponent.createReportRepository(component),
            DispatcherModule.provideDispatcher(),
          )
        }

        36 -> {
          // ChartValueFormatter is an alias for BmiChartMetrics. The weight log (index 37) and
          // calorie report (index 4) are wrapped in LazyFactory.lazy, so they are built on first
          // use.
          result = ReportsViewModel(
            GetTodayReportStatusUseCase(
              AppComponent.createReportRepository(module.component),
              module.component.weightRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            createGetUserUseCase(module),
            ChartValueFormatter(),
            LazyFactory.lazy(module.reportChartProvider as javax.inject.Provider<GetWeightLogUseCase>),
            LazyFactory.lazy(module.measurementProvider as javax.inject.Provider<GetCalorieReportUseCase>),
            GetWorkoutTimeInRangeUseCase(
              AppComponent.createReportRepository(module.component),
              DispatcherModule.provideDispatcher(),
            ),
            component.calendarProvider.get(),
          )
        }

        37 -> {
          // Used eagerly by index 52 and lazily by index 36.
          result = GetWeightLogUseCase(
            component.weightRepository.get(),
            DispatcherModule.provideDispatcher(),
          )
        }

        47 -> {
          // GetWorkoutTimeInRangeUseCase is built inline, and index 48 is deferred.
          // GetChartRangeUseCase receives 1 here, against 0 in index 3.
          result = TimeChartViewModel(
            GetWorkoutTimeInRangeUseCase(
              AppComponent.createReportRepository(module.component),
              DispatcherModule.provideDispatcher(),
            ),
            LazyFactory.lazy(module.recordStoreProvider as javax.inject.Provider<GetWorkoutTimeByDayUseCase>),
            GetChartRangeUseCase(
              AppComponent.createReportRepository(module.component),
              DispatcherModule.provideDispatcher(),
              1,
            ),
            DateRangeFormatter(module.component.calendarProvider.get()),
            component.calendarProvider.get(),
            DispatcherModule.provideDispatcher(),
          )
        }

        48 -> {
          // Built over a new report repository; only index 47 reaches it, lazily.
          result = GetWorkoutTimeByDayUseCase(
            AppComponent.createReportRepository(component),
            DispatcherModule.provideDispatcher(),
          )
        }

        52 -> {
          // reportChartProvider.get() runs branch 37 now, while index 53 waits behind
          // LazyFactory.lazy. The weight repository is also wrapped in a RepositoryAdapter.
          result = WeightChartViewModel(
            DateRangeFormatter(module.component.calendarProvider.get()),
            createGetUserUseCase(module),
            component.calendarProvider.get(),
            ChartValueFormatter(),
            RepositoryAdapter(
              module.component.weightRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            LazyFactory.lazy(module.weightChartSourceProvider as javax.inject.Provider<WeightLogFlowUseCase>),
            module.reportChartProvider.get() as GetWeightLogUseCase,
            DispatcherModule.provideDispatcher(),
          )
        }

        53 -> {
          // Only index 52 reaches this, lazily.
          result = WeightLogFlowUseCase(
            component.weightRepository.get(),
            DispatcherModule.provideDispatcher(),
          )
        }

        54 -> {
          // SetTodayWeightUseCase is built inline, as in index 41, plus an analytics tracker.
          result = WeightViewModel(
            SetTodayWeightUseCase(
              module.component.weightRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            component.userSyncRepository.get(),
            AppComponent.createAnalyticsTracker(component),
            createGetUserUseCase(module),
          )
        }

        // pages: branches
        34 -> {
          // Both rate-dialog use cases get their own rate-us repository.
          result = RateDialogViewModel(
            SetDoNotShowDialogAgainUseCase(
              AppComponent.createRateUsStateRepository(module.component),
              DispatcherModule.provideDispatcher(),
            ),
            SetLatestDialogShownTimeUseCase(
              AppComponent.createRateUsStateRepository(module.component),
              DispatcherModule.provideDispatcher(),
            ),
          )
        }

        10 -> {
          // The application comes last, after four companion helpers.
          result = ConsultationViewModel(
            createGetUserUseCase(module),
            createGetUserSubscriptionStatusUseCase(module),
            createGetUserSubscriptionsUseCase(module),
            createGetSpecializedWorkoutTokensUseCase(module),
            component.application,
          )
        }

        // pages: branches end

        // purchase, part 2: branches
        45 -> {
          // GetRemainAllowedSpecializedWorkoutCountUseCase is built the same way as in index 43,
          // and calendarProvider is added.
          result = SubscriptionStatusViewModel(
            createGetUserSubscriptionsUseCase(module),
            createGetUserSubscriptionStatusUseCase(module),
            GetRemainAllowedSpecializedWorkoutCountUseCase(
              module.component.specializedWorkoutRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            component.calendarProvider.get(),
          )
        }

        31 -> {
          // GetSpecializedWorkoutTokensUseCase is constructed directly here, while other branches
          // use createGetSpecializedWorkoutTokensUseCase, which returns a WorkoutListUseCase.
          result = PendingAllocationProductsViewModel(
            GetSpecializedWorkoutTokensUseCase(
              module.component.specializedWorkoutRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            component.purchaseRepository.get(),
            component.jsonParser.get(),
          )
        }

        // the older XML tags sheet and workouts list
        46 -> {
          // Three TagRepositoryImpl objects are built, each over a tagDao() checked with
          // ProvisionChecks.requireProvided. They are wrapped in the order ValueLoader,
          // SpecializedWorkoutDelegate, RepositoryAdapter, unlike index 55.
          result = TagsViewModels(
            module.owner,
            component.jsonParser.get(),
            ValueLoader(
              TagRepositoryImpl(
                module.component.database.get().tagDao().also { ProvisionChecks.requireProvided(it) },
              ),
              DispatcherModule.provideDispatcher(),
            ),
            SpecializedWorkoutDelegate(
              TagRepositoryImpl(
                module.component.database.get().tagDao().also { ProvisionChecks.requireProvided(it) },
              ),
              DispatcherModule.provideDispatcher(),
            ),
            RepositoryAdapter(
              TagRepositoryImpl(
                module.component.database.get().tagDao().also { ProvisionChecks.requireProvided(it) },
              ),
              DispatcherModule.provideDispatcher(),
            ),
          )
        }

        55 -> {
          // Holds the same tag wrappers as index 8, in the order RepositoryAdapter,
          // SpecializedWorkoutDelegate, ValueLoader. The level-repository ValueLoader and
          // PageLoader are passed directly instead of inside a WorkoutNavigationHelper.
          result = WorkoutsViewModel(
            module.owner,
            component.jsonParser.get(),
            GetWorkoutsByTypeAndTagsUseCase(
              module.component.workoutRepository.get(),
              DispatcherModule.provideDispatcher(),
            ),
            RepositoryAdapter(
              TagRepositoryImpl(
                module.component.database.get().tagDao().also { ProvisionChecks.requireProvided(it) },
              ),
              DispatcherModule.provideDispatcher(),
            ),
            SpecializedWorkoutDelegate(
              TagRepositoryImpl(
                module.component.database.get().tagDao().also { ProvisionChecks.requireProvided(it) },
              ),
              DispatcherModule.provideDispatcher(),
            ),
            ValueLoader(
              TagRepositoryImpl(
                module.component.database.get().tagDao().also { ProvisionChecks.requireProvided(it) },
              ),
              DispatcherModule.provideDispatcher(),
            ),
            AppComponent.createAnalyticsTracker(component),
            ValueLoader(
              AppComponent.createLevelRepository(module.component),
              DispatcherModule.provideDispatcher(),
            ),
            PageLoader(
              AppComponent.createLevelRepository(module.component),
              DispatcherModule.provideDispatcher(),
            ),
          )
        }

        else -> throw AssertionError(index)
      }
      // Erasure makes this cast unchecked inside get(). A wrong type only surfaces where a caller
      // casts or uses the returned value.
      return result as T
    }
  }
}
