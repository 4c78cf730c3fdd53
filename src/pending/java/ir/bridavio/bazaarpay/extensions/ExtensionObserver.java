/*
 * Lets one Observer class stand in for several LiveData callbacks. The creator fixes an int
 * selector and a target at construction. Each onChanged call casts the target and the value to the
 * types that selector expects and passes both to a static handler. Selectors 0 to 6 each map to
 * one handler, and every other value, negative ones included, falls to the default branch. Nothing
 * is stored between calls, so the same instance can receive any number of values.
 */
package ir.bridavio.bazaarpay.extensions;

import actions.ActionResult;

import androidx.lifecycle.Observer;

import ir.bridavio.bazaarpay.models.Resource;
import ir.bridavio.bazaarpay.screens.directPay.DirectPayContractFragment;
import ir.bridavio.bazaarpay.screens.login.register.RegisterFragment;
import ir.bridavio.bazaarpay.screens.login.verify.VerifyOtpFragment;
import ir.bridavio.bazaarpay.screens.logout.LogoutFragment;
import ir.bridavio.bazaarpay.screens.payment.directdebitactivating.banklist.DirectDebitBankListFragment;
import ir.bridavio.bazaarpay.screens.payment.directdebitactivating.nationalid.DirectDebitNationalIdFragment;
import ir.bridavio.bazaarpay.screens.payment.thanks.PaymentThankYouPageFragment;

import core.Unit;

import functions.Function1;

// Shared observer that forwards each value to the handler selected by id.
public final class ExtensionObserver implements Observer {
    /**
     * Chooses the handler in onChanged. It is final, so an instance always goes to the same
     * handler.
     */
    public final int id;
    /**
     * Must be of the type the chosen branch casts to, for example a Function1 for id 0. Otherwise
     * onChanged throws ClassCastException on the first value.
     */
    public final Object target;

    public ExtensionObserver(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int id = this.id;
        Object target = this.target;
        // Each branch casts the value as well. A value of the wrong type throws
        // ClassCastException, while a null value passes every cast and reaches the handler as
        // null.
        switch (id) {
            case 0:
                LiveDataExtKt.onValueObserved((Function1) target, value);
                return;
            case 1:
                DirectPayContractFragment.onResourceObserved((DirectPayContractFragment) target, (Resource) value);
                return;
            case 2:
                RegisterFragment.onResourceObserved((RegisterFragment) target, (Resource) value);
                return;
            case 3:
                VerifyOtpFragment.onFlagObserved((VerifyOtpFragment) target, (Boolean) value);
                return;
            case 4:
                LogoutFragment.onActionResultObserved((LogoutFragment) target, (ActionResult) value);
                return;
            case 5:
                DirectDebitBankListFragment.onResourceObserved((DirectDebitBankListFragment) target, (Resource) value);
                return;
            case 6:
                DirectDebitNationalIdFragment.onEventObserved((DirectDebitNationalIdFragment) target, (Unit) value);
                return;
            // Catches every id outside 0 to 6, so a mistyped selector does not fail here. Instead
            // it casts the target to PaymentThankYouPageFragment and throws there if the target is
            // something else.
            default:
                PaymentThankYouPageFragment.onEventObserved((PaymentThankYouPageFragment) target, (Unit) value);
                return;
        }
    }
}
