/*
 * Base view model with two m0_2 holders, one for Event-wrapped g0_2 values and one for
 * Event-wrapped DeepLink values.
 */
package app.viewmodel

import a7.g0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.m0_2
import app.deeplink.DeepLink
import events.Event

abstract class BaseViewModel : ViewModel() {
    val primaryState = m0_2<Event<g0_2>>()
    val secondaryState = m0_2<Event<DeepLink>>()

}
