package wizardbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of the older wizard's fragment_base_wizard layout (see WizardLayoutBinding). */
public final class FragmentBaseWizardBinding extends WizardLayoutBinding {
    public FragmentBaseWizardBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
