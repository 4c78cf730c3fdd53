/*
 * Returns the same Fragment it was built with on every call, as a zero-argument producer.
 */
package ir.bridavio.bazaarpay.screens.login.verify

import androidx.fragment.app.Fragment

public class VerifyOtpFragmentViewModelsDefault1(
  private val thisViewModels: Fragment,
) : Function0<Fragment> {
  override fun invoke(): Fragment = thisViewModels
}
