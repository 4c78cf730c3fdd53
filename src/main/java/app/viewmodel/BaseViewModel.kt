/*
 * Base view model with two m0_2 holders, one for Event-wrapped g0_2 values and one for
 * Event-wrapped DeepLink values.
 */
package app.viewmodel

import androidx.navigation.NavDirections
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.deeplink.DeepLink
import events.Event

abstract class BaseViewModel : ViewModel() {
    val primaryState = MutableLiveData<Event<NavDirections>>()
    val secondaryState = MutableLiveData<Event<DeepLink>>()
    /** The screens the older player opens (an exercise's detail): the primary state. */
    val exerciseEvent: MutableLiveData<Event<NavDirections>> get() = primaryState

    /** The deep links the screen opens (the secondary state). */
    val navigationCommand: MutableLiveData<Event<DeepLink>> get() = secondaryState

    /** A done action's message and the server's error message, each shown once (the older profile screen's). */
    val snackSuccessLiveData = MutableLiveData<Event<String>>()
    val apiErrorLiveData = MutableLiveData<Event<String>>()
    /** The older workouts list's names: the purchase sheet's directions (primary) and the routes (secondary). */
    val subscriptionEvents: MutableLiveData<Event<NavDirections>> get() = primaryState
    val routeEvents: MutableLiveData<Event<DeepLink>> get() = secondaryState

}
