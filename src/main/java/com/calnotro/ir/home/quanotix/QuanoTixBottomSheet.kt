/*
 * Asks for the notification permission in a bottom sheet that can't be cancelled. Activation
 * launches the system request, and a grant dismisses the sheet. A denial without rationale bumps a
 * counter kept in the view model, and that counter drives a one-shot event handled by
 * PermitEventHandler. "Do not show again" launches OpenLockedPlanAction in the view model's scope
 * and then dismisses right away.
 */
package com.calnotro.ir.home.quanotix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import com.calnotro.ir.R

import events.Event
import events.EventObserver

import extensions.attach
import extensions.inject

import kotlinx.coroutines.launch

import app.obrario.QuanoTixSheetBase
import permit.OpenLockedPlanAction
import permit.PermitEventHandler

import app.ui.QuanoTixBaseBinding

class QuanoTixBottomSheet : QuanoTixSheetBase(), View.OnClickListener {
	
	private val viewModel by viewModels<QuanoTixViewModel>()
	
	var binding: QuanoTixBaseBinding? = null
	
	/**
	 * Registered in a property initializer so it exists before the fragment starts, which the
	 * Activity Result API requires.
	 */
	val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
		if (isGranted) dismiss()
		else if (!shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
			// Denied without rationale: emit an event once this has happened twice
			if (++viewModel.deniedCount >= 2)
				// The check is >= 2, so the event fires on the second such denial and on every
				// later one.
				viewModel.permitEvents.value = Event(Unit)
		}
	}
	
	override fun onClick(view: View?) {
		when (view?.id) {
			
			R.id.btn_activation -> {
				permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
			}
			
			R.id.btn_do_not_show_again -> {
				viewModel.viewModelScope.launch { OpenLockedPlanAction(viewModel).invoke(this) }
				dismiss()
			}
			
			R.id.iv_close -> dismiss()
			
		}
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Blocks back-press and outside-tap dismissal, so the buttons and close icon are the only
		// ways to leave.
		setCancelable(false)
		binding = QuanoTixBaseBinding.inflate(inflater)
		return binding?.root!!
	}
	
	override fun onDestroyView() {
		binding = null
		super.onDestroyView()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		binding?.setViewModel(viewModel)
		binding?.setLifecycleOwner(viewLifecycleOwner)
		
		binding?.let {
			attach(this, it.activationButton)
			attach(this, it.titleView)
			attach(this, it.closeIcon)
		}
		
		// Tied to viewLifecycleOwner, so events stop being delivered once the view is destroyed.
		viewModel.permitEvents.observe(viewLifecycleOwner, EventObserver(PermitEventHandler(this)))
		
		inject()
	}
}
