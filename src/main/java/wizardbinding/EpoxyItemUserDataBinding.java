package wizardbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of the older wizard's epoxy_item_user_data layout (its tagged root: the step screens that would set its variables are not in the build). */
public final class EpoxyItemUserDataBinding extends profilebinding.RootBinding {
    public EpoxyItemUserDataBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
