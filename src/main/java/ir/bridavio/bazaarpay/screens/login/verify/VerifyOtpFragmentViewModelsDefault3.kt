/*
 * Reads the ViewModelStore from the lazily resolved owner; the first call forces that Lazy, and
 * later calls reuse its value.
 */
package ir.bridavio.bazaarpay.screens.login.verify

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class VerifyOtpFragmentViewModelsDefault3(
  private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
