package com.calnotro.ir.splash

import app.main.BaseActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.calnotro.ir.R
import delegate.DataBindingDelegate
import events.EventObserver
import app.snackbar.ActivitySnackBarObserver
import app.binding2.AbstractSplashBinding
import app.update.UpdateDialogFragment

/**
 * The first activity users see.
 * Handles:
 * - Edge-to-edge UI setup
 * - Navigation to main or update screen
 * - App version binding
 */
@SuppressLint("CustomSplashScreen") // Suppresses lint warning; this is our custom splash screen
class SplashActivity : BaseActivity() {

    // Lazily create the ViewModel
    private val viewModel: SplashViewModel by viewModels()

    // Inflate binding for this screen
    private val binding: AbstractSplashBinding by DataBindingDelegate(R.layout.activity_splash)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enable edge-to-edge UI for full-screen experience
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Display app version in the splash screen
        binding.setVersionName("7.4.4")

        // Observe navigation triggers from ViewModel
        viewModel.uiState.observe(this, EventObserver { state ->
            when (state) {
                is SplashViewModel.UiState.Proceed -> {
                    // Launch main activity
                    startActivity(Intent("com.calnotro.ir.MainActivity"))
                    finish()
                }

                SplashViewModel.UiState.UpdateRequired -> {
                    // Show dialog asking user to update the app
                    UpdateDialogFragment().show(supportFragmentManager, null)
                }
            }
        })

        // Attach the snack bar queue to this activity's lifecycle
        lifecycle.addObserver(
            ActivitySnackBarObserver(this, viewModel.appUpdateManager),
        )
    }
}
