/*
 * Backs the permission sheet with a permit state for data binding and with the denial counter and
 * event LiveData that the sheet writes from its permission callback. The use-case flow is turned
 * into LiveData, so it is collected only while it has active observers.
 */
package com.calnotro.ir.home.quanotix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import app.model.QuanoTix as NotificationPermit

import dagger.Lazy

import events.Event

import app.quanotix.GetQuanoTixUseCase
import app.quanotix.SetDoNotShowAgainQuanoTixUseCase

import kotlinx.coroutines.flow.map

import core.result.Resource2 as Resource

class QuanoTixViewModel(
    getQuanoTixUseCase: GetQuanoTixUseCase,
    val setDoNotShowAgainQuanoTixUseCase: Lazy<SetDoNotShowAgainQuanoTixUseCase>
) : ViewModel() {
	
	// Anything but a success maps to a default permit state
	val permitStateFlow = getQuanoTixUseCase(Unit).map { when (it) {
		is Resource.ResourceSuccess -> it.data
		else -> NotificationPermit(0, false, false)
	} }.asLiveData()
	
	val permitEvents = MutableLiveData<Event<Unit>>()
	var deniedCount: Int = 0
}
