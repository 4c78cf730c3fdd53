/*
 * Returns the owner's view model store, reading the lazy owner only when invoked, so the owner is
 * resolved at first use rather than at construction.
 */
package ir.bridavio.bazaarpay.screens.directPay

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

internal class DirectPayContractFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
