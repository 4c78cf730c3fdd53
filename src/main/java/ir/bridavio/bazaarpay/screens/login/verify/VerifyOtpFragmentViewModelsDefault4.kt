/*
 * Chooses which CreationExtras to use: a supplied producer's non-null result wins, then the
 * owner's default extras, and otherwise an empty set.
 */
package ir.bridavio.bazaarpay.screens.login.verify

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class VerifyOtpFragmentViewModelsDefault4(
  private val extrasProducer: Function0<CreationExtras>?,
  private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // A null producer, or one that returns null, falls through to the owner; on an early return
    // the owner's Lazy is never forced.
    extrasProducer?.invoke()?.let { return it }
    val owner = owner.value
    return if (owner is HasDefaultViewModelProviderFactory)
        owner.defaultViewModelCreationExtras else
        CreationExtras.Empty
  }
}
