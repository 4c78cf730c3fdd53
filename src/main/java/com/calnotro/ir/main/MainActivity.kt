/*
 * Hosts the navigation graph behind a bottom navigation bar and reacts to every destination
 * change. On each change the listener logs a screen_view analytics event, shows the bar only on
 * the four top-level destinations, shows a pending rate dialog there, and stops the view model's
 * token collector on authentication screens while starting it everywhere else. onCreate must bind
 * the layout and assign navController before the listener is attached, and onDestroy detaches it
 * again. View model events are handed to ActivityFlagSetter and NavigationHandler.
 */
package com.calnotro.ir.main

import analytics.AnalyticEvent
import analytics.AnalyticsTracker

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI

import app.di.AppComponent
import app.di.BaseApplication

import app.main.ActivityFlagSetter
import app.main.BaseActivity
import app.main.NavigationHandler
import app.main.cancelTokenCollector
import app.main.startTokenCollector

import com.calnotro.ir.R
import com.calnotro.ir.databinding.ActivityMainBinding

import delegate.DataBindingDelegate

import events.EventObserver

class MainActivity : BaseActivity() {

    lateinit var navController: NavController
    val analyticHelper: AnalyticsTracker by lazy { AppComponent.createAnalyticsTracker((application as BaseApplication).component) }

    val viewModel: MainViewModel by viewModels()
    val binding: ActivityMainBinding by DataBindingDelegate(R.layout.activity_main)

    /**
     * Deferred request for the rate dialog, consumed only by the destination listener when a
     * top-level destination is reached.
     */
    var pendingRateDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces light mode whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val binding = binding.apply {
            lifecycleOwner = this@MainActivity
            vm = viewModel
        }
        binding.executePendingBindings()
        binding.bottomNavBar.itemIconTintList = null  // keep icon colors intact
        // Clearing this listener stops the bar from handling window insets itself.
        binding.bottomNavBar.setOnApplyWindowInsetsListener(null)
        navController = Navigation.findNavController(this, R.id.navHostFragment)
        navController.addOnDestinationChangedListener(destinationListener)
        NavigationUI.setupWithNavController(binding.bottomNavBar, navController)
        // An empty handler makes tapping the already selected tab do nothing.
        binding.bottomNavBar.setOnItemReselectedListener {}
        handleEvents()
    }

    /**
     * A null label still yields the string "null", so that is what gets logged and sent as
     * screen_name.
     */
    val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        val screenName = destination.label.toString()
        Log.d("ScreenName", screenName)
        println("ScreenName $screenName")
        analyticHelper.logAnalyticsEvent(AnalyticEvent(
            "screen_view",
            listOf(
                AnalyticEvent.Param("screen_name", "${destination.label}")
            )
        ))
        val isTopLevel = topLevelDestinationIds.contains(destination.id)
        binding.bottomNavBar.visibility = if (isTopLevel) View.VISIBLE else View.GONE
        // The flag is cleared before the action check, so the dialog is tried only once even if
        // this destination lacks the action; the check keeps navigate from being called with an
        // unknown action.
        if (isTopLevel && pendingRateDialog) {
            pendingRateDialog = false
            if (navController.currentDestination?.getAction(R.id.action_to_rateDialog) != null) {
                navController.navigate(ActionOnlyNavDirections(R.id.action_to_rateDialog))
            }
        }
        if (authDestinationIds.contains(destination.id)) {
            viewModel.cancelTokenCollector()
        } else {
            viewModel.startTokenCollector()
        }
    }

    private fun handleEvents() {
        // Both observers are bound to this activity's lifecycle, so events arrive only while it is
        // active.
        viewModel.rateUsState.observe(this, EventObserver(ActivityFlagSetter(this)))
        viewModel.secondaryState.observe(this, EventObserver(NavigationHandler(this)))
    }

    override fun onDestroy() {
        // Detaching here keeps the controller from holding a listener that refers to a destroyed
        // activity.
        navController.removeOnDestinationChangedListener(destinationListener)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to the running instance are routed to the nav graph as deep links.
        navController.handleDeepLink(intent)
    }

    companion object {
        private val topLevelDestinationIds = arrayListOf(
            R.id.homeFragment,
            R.id.composeprofileFragment,
            R.id.daldaDorFragment,
            R.id.reportFragment
        )
        private val authDestinationIds = arrayListOf(
            R.id.fragment_phoneNumber_authentication,
            R.id.fragment_otp_code,
            R.id.fragment_userName,
        )
    }
}
