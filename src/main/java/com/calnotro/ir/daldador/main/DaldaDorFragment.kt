/*
 * Home screen for specialized plans. Before building its Compose view, the fragment sets up the
 * status bar, navigation bar and window. It then passes the screen three navigation callbacks,
 * each bound to this fragment.
 */
package com.calnotro.ir.daldador.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.remember

import app.home.workout.BaseHomeFragment as BaseFragment
import app.daldador.ui.DaldaDorScreen

import composeview.ComposeViewFactory

import app.setup.FragmentSetup.setUpNavigationBar
import app.setup.FragmentSetup.setUpStatusBar
import app.setup.FragmentSetup.setUpWindow

class DaldaDorFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        setUpStatusBar(this)
        setUpNavigationBar(this)
        setUpWindow(this)

        return ComposeViewFactory.create(
            this,
        ) {
            // remember keyed on the fragment keeps the same callback objects across
            // recompositions, so the screen does not get new lambdas each time.
            DaldaDorScreen(
                levelClick = remember(this) { OpenSpecializedLevelAction(this) },
                navigateToHome = remember(this) { NavigateToHomeAction(this) },
                selectDaldaDor = remember(this) { SelectDaldaDorAction(this) },
            )
        }
    }
}
