/*
 * Drives the rating dialog's buttons through one-shot LiveData events and records, via use cases,
 * when the dialog was shown and whether it should be suppressed.
 */
package com.calnotro.ir.rate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import events.Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ratestate.SetDoNotShowDialogAgainUseCase
import app.ratestate.SetLatestDialogShownTimeUseCase

@HiltViewModel
class RateDialogViewModel @Inject constructor(
    private val preferences: SetDoNotShowDialogAgainUseCase,
    private val ratingManager: SetLatestDialogShownTimeUseCase
) : ViewModel() {

    val rateEvents = MutableLiveData<Event<Unit>>()
    val dismissEvents = MutableLiveData<Event<Unit>>()

    init {
        // This runs once per view model instance, so a configuration change that keeps the view
        // model does not record the time again.
        viewModelScope.launch { ratingManager() }
    }

    // The dialog's buttons (its binding): rate opens the store, later closes, "don't show again" stops the prompt
    fun onRateClicked() {
        rateEvents.value = Event(Unit)
    }

    fun onLaterClicked() {
        dismissEvents.value = Event(Unit)
    }

    fun onDoNotShowAgainClicked() {
        // Dismissal is posted right away and does not wait for this launched write to finish.
        viewModelScope.launch { preferences() }
        dismissEvents.value = Event(Unit)
    }
}
