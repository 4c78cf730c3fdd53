/*
 * Injection contract whose target is the rate dialog instance itself.
 */
package app.rate;

import com.calnotro.ir.rate.RateDialogFragment;

public interface RateDialogInjectable {
    public void injectRateDialog(RateDialogFragment dialog);
}
