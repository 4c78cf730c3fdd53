package app.ui.contactus;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.contactus.ContactUsViewModel;

import databinding.ViewDataBinding;

public abstract class ContactUsBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public ContactUsViewModel viewModel;

    static {
        NONE = 0;
    }

    public ContactUsBinding(Object _bindingComponent, View _root,
                            MaterialButton primaryButton, MaterialButton secondaryButton) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(ContactUsViewModel viewModel);
}
