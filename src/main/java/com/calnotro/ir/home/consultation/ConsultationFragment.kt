/*
 * Hosts consultation content in a home fragment; unlike the bottom sheet it builds no callbacks
 * itself and hands the factory the shared ComposeCache.cachedLambda as content.
 */
package com.calnotro.ir.home.consultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.home.workout.BaseHomeFragment
import app.consultation.ui.ComposeCache
import composeview.ComposeViewFactory

class ConsultationFragment : BaseHomeFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeViewFactory.create(this, ComposeCache.cachedLambda)
    }
}
