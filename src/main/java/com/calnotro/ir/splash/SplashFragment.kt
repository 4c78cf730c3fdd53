/*
 * Prepares the splash screen view. It attaches a snackbar observer tied to the view model's app
 * update manager, starts the animation and sets the bar contrast. It then routes one-time
 * validation and navigation events from the view model to their handlers.
 */
package com.calnotro.ir.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calnotro.ir.R
import app.snackbar.FragmentSnackBarObserver
import app.binding2.FragmentSplashBinding
import events.EventObserver
import splashui.BaseSplashFragment
import splashui.SplashNavigationHandler
import splashui.SplashValidationHandler
import uiutils.screenContrastBarWhite
import uiutils.startAnimation
import app.update.viewBinding

class SplashFragment : BaseSplashFragment(R.layout.fragment_splash) {

    private val viewModel: SplashViewModel by viewModels()

    private val binding: FragmentSplashBinding by viewBinding(FragmentSplashBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(FragmentSnackBarObserver(viewModel.appUpdateManager, viewLifecycleOwner, this))
        startAnimation()
        screenContrastBarWhite()


        // The lifecycle owner lets binding expressions observe live data while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.versionName = "6.2.0"

        // Both observers follow the view lifecycle, so events stop reaching the handlers once the
        // view is destroyed.
        viewModel.validationEvent.observe(viewLifecycleOwner, EventObserver(SplashValidationHandler(this)))
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(SplashNavigationHandler(this)))
    }
}
