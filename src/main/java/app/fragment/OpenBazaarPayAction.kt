/*
 * A shop navigation event that carries the options used to launch Bazaar Pay.
 */
package app.fragment

import com.calnotro.ir.subscription.shop.ShopNavigationEvent
import ir.bridavio.bazaarpay.launcher.normal.BazaarPayOptions

data class OpenBazaarPayAction(
    val payOptions: BazaarPayOptions,
) : ShopNavigationEvent()
