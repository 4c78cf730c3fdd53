/*
 * Base view model that counts each app launch and decides from the stored rate-us state whether to
 * post a one-shot prompt event. On creation it launches one coroutine that first runs the launch
 * counter and then collects the rate-us state, checking the rule on every emission. The job field
 * holds the token collector run by the extension functions in TokenCollector.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ratestate.GetRateUsStateUseCase
import app.ratestate.IncreaseLaunchCountUseCase
import app.usecase.user.GetLoginStateUseCase
import events.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.viewmodel.BaseViewModel
import core.result.Resource2
import java.util.Calendar

abstract class BaseMainViewModel(
    private val launchCounterUseCase: IncreaseLaunchCountUseCase,
    private val rateUsUseCase: GetRateUsStateUseCase,
    val tokenUseCase: GetLoginStateUseCase
) : BaseViewModel() {

    /**
     * Null until the rule first passes; each later pass sets a fresh Event.
     */
    val rateUsState = MutableLiveData<Event<Unit>>(null)

    /**
     * Set by collectToken and cleared by cancelTokenCollector; startTokenCollector reads it to
     * avoid launching a second collector.
     */
    var job: Job? = null

    init {
        // the rule reads the stored state only once this launch is counted (read beside the count, it could miss it)
        viewModelScope.launch {
            launchCounterUseCase()
            // collectLatest drops the handling of an older state when a newer one arrives; loading
            // or error results are ignored.
            rateUsUseCase(Unit).collectLatest { result ->
                when (result) {
                    is Resource2.ResourceSuccess -> {
                        result.data.also { rateUs ->
                            if (rateUs.doNotShowAgain) return@also
                            // Ask on every third launch, at most once a day (86 400 000 ms)
                            val showDialog =
                                rateUs.launchCounter != 0 &&
                                        rateUs.launchCounter % 3 == 0 &&
                                        Calendar.getInstance().timeInMillis - rateUs.latestDialogShownTimeInMillis >= 86_400_000L
                            // Example: counter 6 and last shown 90 000 000 ms ago gives 6 % 3 = 0
                            // and 90 000 000 >= 86 400 000, so it shows; counter 0 or 7, or last
                            // shown 50 000 000 ms ago, does not.
                            if (showDialog) {
                                rateUsState.value = Event(Unit)
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
