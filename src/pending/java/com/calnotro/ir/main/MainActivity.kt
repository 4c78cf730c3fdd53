package com.calnotro.ir.main

import a7.a_2
import a7.m_2

import analytics.AnalyticHelper
import analytics.AnalyticParam

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import app.main.ActivityFlagSetter
import app.main.BaseActivity
import app.main.NavigationHandler

import com.calnotro.ir.R
import com.calnotro.ir.databinding.ActivityMainBinding

import delegate.DataBindingDelegate

import dr.o_2

import events.EventObserver

import h.h_2
import h1.n_2

import java.lang.ref.WeakReference

import app.helpers.c_2

class MainActivity : BaseActivity() {

    lateinit var navController: m_2
    lateinit var analyticHelper: AnalyticHelper

    val viewModel: MainViewModel by viewModels()
    val binding: ActivityMainBinding by DataBindingDelegate(R.layout.activity_main, 2)

    var pendingRateDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        h_2.B(1)
        val binding = binding.apply {
            lifecycleOwner = this@MainActivity
            vm = viewModel
        }
        binding.executePendingBindings()
        binding.bottomNavBar.itemIconTintList = null  // keep icon colors intact
        binding.bottomNavBar.setOnApplyWindowInsetsListener(null)
        navController = o_2.o(this, R.id.navHostFragment)
        navController.b(destinationListener)
        binding.bottomNavBar.setOnItemSelectedListener(n_2(6, navController))
        val weakBottomNav = WeakReference(binding.bottomNavBar)
        navController.b(d7.a_2(weakBottomNav, navController))
        binding.bottomNavBar.setOnItemReselectedListener {}
        handleEvents()
    }

    val destinationListener = m_2.b_2 { _, destination ->
        val screenName = destination.A.toString()
        xr.a_2.a("ScreenName", screenName)
        println("ScreenName $screenName")
        analyticHelper.logEvent(
            "screen_view",
            listOf(
                AnalyticParam.StringParam("screen_name", "${destination.A}")
            )
        )
        val isTopLevel = topLevelDestinationIds.contains(destination.E)
        binding.bottomNavBar.visibility = if (isTopLevel) View.VISIBLE else View.GONE
        if (isTopLevel && pendingRateDialog) {
            pendingRateDialog = false
            c_2.M(navController, a_2(R.id.action_to_rateDialog))
        }
        if (authDestinationIds.contains(destination.E)) {
            viewModel.cancelTokenCollector()
        } else {
            viewModel.startTokenCollector()
        }
    }

    private fun handleEvents() {
        viewModel.rateUsState.observe(this, EventObserver(ActivityFlagSetter(this)))
        viewModel.navigationEvents.observe(this, EventObserver(NavigationHandler(this)))
    }

    override fun onDestroy() {
        navController.p.remove(destinationListener)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        navController.m(intent)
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
