package com.calnotro.ir.feature.wizard.begin.preparation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import screen.configureBottomBar
import screen.configureToolbar
import screen.configureWindow
import app.payment.composeView

@AndroidEntryPoint
class PreparationToTaldeVexFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        configureWindow()
        configureToolbar()
        configureBottomBar()
        return composeView {
            PreparationToTaldeVexScreen(
                navigateToContactUs = remember(this@PreparationToTaldeVexFragment) {
                    {
                        findNavController().navigate(
                            "https://app.workout.example/contactUs?contactUsTypeIndex=1".toUri()
                        )
                    }
                },
                onNavigateToHome = remember(this@PreparationToTaldeVexFragment) {
                    {
                        // Opens the home deep link and pops the back stack up to it
                        findNavController().navigate(
                            "https://app.workout.example/home".toUri(),
                            NavOptions.Builder()
                                .setPopUpTo("https://app.workout.example/home", false)
                                .build()
                        )
                    }
                }
            )
        }
    }
}
