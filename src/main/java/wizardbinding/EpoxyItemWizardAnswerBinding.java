package wizardbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of the older wizard's epoxy_item_wizard_answer layout (its tagged root: the step screens that would set its variables are not in the build). */
public final class EpoxyItemWizardAnswerBinding extends profilebinding.RootBinding {
    public EpoxyItemWizardAnswerBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
