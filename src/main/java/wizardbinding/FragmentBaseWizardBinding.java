package wizardbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of the older wizard's fragment_base_wizard layout (its tagged root: the step screens that would set its variables are not in the build). */
public final class FragmentBaseWizardBinding extends profilebinding.RootBinding {
    public FragmentBaseWizardBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
