/*
 * A stateless singleton that builds FragmentVerifyOtpBinding, passing the inflater, the optional
 * parent and the attach flag straight through to its inflate method.
 */
package ir.bridavio.bazaarpay.screens.login.verify

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.bridavio.bazaarpay.databinding.FragmentVerifyOtpBinding

internal object VerifyOtpFragmentOnCreateView1 : Function3<LayoutInflater, ViewGroup?, Boolean,
    FragmentVerifyOtpBinding> {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): FragmentVerifyOtpBinding = FragmentVerifyOtpBinding.inflate(p1, p2, p3)
}
