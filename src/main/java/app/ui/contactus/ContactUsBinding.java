/*
 * Abstract data-binding holder for the contact-us bottom sheet. It keeps the primary and secondary
 * buttons and a view model field, and it leaves setting the view model to ContactUsBindingImpl,
 * which inflate builds with the default binding component.
 */
package app.ui.contactus;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.contactus.ContactUsViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnotro.ir.R;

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

    /**
     * The layout is inflated with no parent and not attached, so the caller must add the returned
     * binding's root view to a container itself.
     */
    public static ContactUsBinding inflate(android.view.LayoutInflater inflater) {
        return new ContactUsBindingImpl(DataBindingUtil.getDefaultComponent(),
            inflater.inflate(R.layout.fragment_contact_us_bottom_sheet, null, false));
    }
}
