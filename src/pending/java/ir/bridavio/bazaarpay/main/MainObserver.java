/*
 * Routes observed values to one of seven static screen handlers. The handler is chosen by the int
 * passed at construction, together with the target object that handler acts on. onChanged casts
 * the target and the value to the pair of types its branch names, calls the handler and returns.
 * Ids 0 through 5 are matched exactly, and any other id reaches the default branch. The id and
 * target are final, so an instance's route never changes after it is built.
 */
package ir.bridavio.bazaarpay.main;

import actions.ActionResult;

import androidx.lifecycle.Observer;

import ir.bridavio.bazaarpay.models.Resource;
import ir.bridavio.bazaarpay.screens.directPay.DirectPayContractFragment;
import ir.bridavio.bazaarpay.screens.payment.directdebitactivating.banklist.DirectDebitBankListFragment;
import ir.bridavio.bazaarpay.screens.payment.directdebitactivating.nationalid.DirectDebitNationalIdFragment;
import ir.bridavio.bazaarpay.screens.payment.directdebitonboarding.DirectDebitOnBoardingFragment;
import ir.bridavio.bazaarpay.screens.payment.increasecredit.PaymentDynamicCreditFragment;
import ir.bridavio.bazaarpay.screens.payment.thanks.PaymentThankYouPageFragment;

import core.IndexedLabel;
import core.Unit;

// Shared observer that forwards each value to the handler selected by id.
public final class MainObserver implements Observer {
    /**
     * Selector for onChanged. A value outside 0 to 5 is not rejected; it goes to the default
     * handler.
     */
    public final int id;
    /**
     * Passed to the handler as its first argument after a cast. For example, id 0 needs a
     * BazaarPayActivity, so a mismatched target throws ClassCastException when the first value
     * arrives.
     */
    public final Object target;

    public MainObserver(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int id = this.id;
        Object target = this.target;
        // Each branch also casts the value. A value of the wrong type throws ClassCastException,
        // while a null value passes the cast unchanged.
        switch (id) {
            case 0:
                BazaarPayActivity.onEventObserved((BazaarPayActivity) target, (Unit) value);
                return;
            case 1:
                DirectPayContractFragment.onTextObserved((DirectPayContractFragment) target, (String) value);
                return;
            case 2:
                DirectDebitBankListFragment.onResourceUpdated((DirectDebitBankListFragment) target, (Resource) value);
                return;
            case 3:
                DirectDebitNationalIdFragment.onActionResultObserved((DirectDebitNationalIdFragment) target, (ActionResult) value);
                return;
            case 4:
                DirectDebitOnBoardingFragment.onResourceObserved((DirectDebitOnBoardingFragment) target, (Resource) value);
                return;
            case 5:
                PaymentDynamicCreditFragment.onLabelObserved((PaymentDynamicCreditFragment) target, (IndexedLabel) value);
                return;
            // Covers id 6 and every other unmatched id, so the value must then be a Resource.
            default:
                PaymentThankYouPageFragment.onResourceObserved((PaymentThankYouPageFragment) target, (Resource) value);
                return;
        }
    }
}
