/*
 * Abstract data-binding holder for the rate dialog. It keeps the positive and negative buttons,
 * the message text and a view model, and it builds RateDialogBindingImpl from an already inflated
 * view.
 */
package app.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calnotro.ir.rate.RateDialogViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RateDialogBinding extends ViewDataBinding {
    public static final int NONE;

    public RateDialogViewModel viewModel;

    public final Button positiveButton;

    public final Button negativeButton;

    public final TextView messageView;

    static {
        NONE = 0;
    }

    public RateDialogBinding(Object _bindingComponent, View _root,
                             Button positiveButton, Button negativeButton, TextView messageView) {
        super(_bindingComponent, _root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageView = messageView;
    }

    /**
     * The view must already contain the rate-dialog layout, because the implementation casts the
     * mapped children to Button and TextView.
     */
    public static RateDialogBinding bind(View view) {
        return new RateDialogBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }

    public abstract void setViewModel(RateDialogViewModel viewModel);
}
