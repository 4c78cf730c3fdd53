/*
 * Forwards each Resource it receives to the fragment's handleVerifyCodeState and holds only that
 * fragment reference.
 */
package ir.bridavio.bazaarpay.screens.login.verify

import ir.bridavio.bazaarpay.models.Resource

internal class VerifyOtpFragmentOnActivityCreated1(
    private val receiver: VerifyOtpFragment,
) : Function1<Resource, Unit> {
  override fun invoke(p1: Resource) {
    receiver.handleVerifyCodeState(p1)
  }
}
