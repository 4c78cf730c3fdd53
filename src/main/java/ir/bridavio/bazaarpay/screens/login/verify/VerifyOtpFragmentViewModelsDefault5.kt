/*
 * Picks the ViewModelProvider.Factory: the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, otherwise this Fragment's own default factory. Reading
 * owner.value forces its Lazy on every invocation.
 */
package ir.bridavio.bazaarpay.screens.login.verify

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class VerifyOtpFragmentViewModelsDefault5(
  private val thisViewModels: Fragment,
  private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = owner.value.let { it as?
      HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory ?:
      thisViewModels.defaultViewModelProviderFactory
}
