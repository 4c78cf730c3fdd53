package com.calnotro.ir.home.consultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.consultation.ui.ComposeCache
import composeview.ComposeViewFactory

class ConsultationFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeViewFactory.create(this, ComposeCache.cachedLambda)
    }
}
