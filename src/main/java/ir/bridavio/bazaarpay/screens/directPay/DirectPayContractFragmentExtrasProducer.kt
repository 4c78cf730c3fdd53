/*
 * Supplies the CreationExtras for a view model. An explicit producer wins when it returns
 * non-null; otherwise the lazily resolved owner gives its default extras, or CreationExtras.Empty
 * when it has no default factory.
 */
package ir.bridavio.bazaarpay.screens.directPay

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

internal class DirectPayContractFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factory = extrasProducer?.invoke()
        if (factory != null) {
            return factory
        }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
