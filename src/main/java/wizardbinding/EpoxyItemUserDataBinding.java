package wizardbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of the older wizard's epoxy_item_user_data layout (see WizardLayoutBinding). */
public final class EpoxyItemUserDataBinding extends WizardLayoutBinding {
    public EpoxyItemUserDataBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
