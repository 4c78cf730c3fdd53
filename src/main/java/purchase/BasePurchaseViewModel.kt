package purchase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import core.Environment
import model.Subscription

/** Base of the older shop's ViewModels: [selectedSubscription] is the plan the user picked, which a purchase buys. */
abstract class BasePurchaseViewModel(val environment: Environment) : ViewModel() {
    val selectedSubscription = MutableLiveData<Subscription>()
}
