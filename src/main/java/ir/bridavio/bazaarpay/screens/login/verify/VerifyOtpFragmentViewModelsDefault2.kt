/*
 * Delegates each call to the wrapped producer, so the owner is fetched anew on every invocation
 * rather than cached.
 */
package ir.bridavio.bazaarpay.screens.login.verify

import androidx.lifecycle.ViewModelStoreOwner

public class VerifyOtpFragmentViewModelsDefault2(
  private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
