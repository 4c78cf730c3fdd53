package app.di

import android.app.Activity
import androidx.fragment.app.Fragment
import app.injection2.FragmentInjector
import app.obrario.QuanoTixSheetInjector
import app.snackbar.SnackBarQueue
import app.update.UpdateDialogFragment
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import wg.MarketHelper
import profile.ProfileFragmentInjector
import app.version.ui.VersionSheetInjector
import com.calnotro.ir.profile.version.VersionBottomSheetFragment
import com.calnotro.ir.profile.main.ComposeProfileFragment

/** An activity's component (Hilt's generated ActivityComponent written out): it builds the fragments' components. */
class ActivityComponent(val component: AppComponent, val activity: Activity) :
    GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        private lateinit var fragment: Fragment

        override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

        override fun build(): dagger.hilt.android.components.FragmentComponent =
            FragmentComponent(this@ActivityComponent, fragment)
    }
}

/** A fragment's component: injects the fragment's members. */
class FragmentComponent(private val activityComponent: ActivityComponent, private val fragment: Fragment) :
    GeneratedComponent, dagger.hilt.android.components.FragmentComponent, FragmentInjector, QuanoTixSheetInjector, app.quavaren.LockSheetEntryPoint,
    ProfileFragmentInjector, VersionSheetInjector, app.weight3.WeightSheetInjector, app.fragment.Injectable, calorie.CalorieChartInjector,
    app.rate.RateDialogInjectable,
    app.quavaren.BottomSheetEntryPoint, app.subscription.SubscriptionSheetInjector,
    subscription.SubscriptionStatusInjector, timechart.FragmentInjector, weight.chart.WeightChartFragmentInjector,
    app.congratulation.SheetInjector, app.wizard.bodysection.BodySectionWizardInjector,
    app.exercise.ExerciseFlowInjector, app.exercise.done.HiltInjectable {

    // charts: the calorie chart (nothing to inject: its ViewModel comes from the app's ViewModel factory)
    override fun inject(fragment: com.calnotro.ir.report.calorie.CalorieChartFragment) {}

    // charts: the time and weight charts (their ViewModels come from the app's ViewModel factory too)
    override fun inject(baseFragment: com.calnotro.ir.report.time.TimeChartFragment) {}

    override fun inject(weightChartFragment: com.calnotro.ir.report.weight.WeightChartFragment) {}

    // pages: the rate dialog's snackbar queue and analytics
    override fun injectRateDialog(dialog: com.calnotro.ir.rate.RateDialogFragment) {
        dialog.snackBarMessageManager = SnackBarQueue()
        dialog.analytics = AppComponent.createAnalyticsTracker(activityComponent.component)
    }

    // profile: the profile tab's store page
    override fun inject(fragment: ComposeProfileFragment) {
        fragment.marketHelper = MarketHelper(activityComponent.activity)
    }

    override fun injectVersionBottomSheet(fragment: VersionBottomSheetFragment) {}

    // begin wizard: the body-section step (nothing to inject: its ViewModel comes from the app's ViewModel factory)
    override fun injectWizard() {}

    override fun inject() {
        when (fragment) {
            // catalogue: the categories sheet's analytics
            is com.calnotro.ir.home.lorderel.LordeRelCategoryBottomSheet ->
                fragment.analyticHelper = AppComponent.createAnalyticsTracker(activityComponent.component)
            is UpdateDialogFragment -> {
                fragment.snackBarMessageManager = SnackBarQueue()
                fragment.marketHelper = MarketHelper(activityComponent.activity)
            }
        }
    }
}
